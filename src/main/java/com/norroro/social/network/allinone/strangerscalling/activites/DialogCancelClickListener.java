package com.norroro.social.network.allinone.strangerscalling.activites;

/**
 * Holds no activity because every target is static. Kinds 0–7 map to ChatActivity,
 * ConnectingActivity, OldConnectingActivity, ChatAIActivity, ChatActivity, ConnectingActivity,
 * OldConnectingActivity and VideoActivity, and any other value goes to ZegoVideoCallActivity. The
 * numbering differs from DialogConfirmClickListener, where 5 is VideoActivity.
 */
public final class DialogCancelClickListener implements android.content.DialogInterface.OnClickListener {
    public final int kind;

    public DialogCancelClickListener(
           int kind
    ){
        this.kind=kind;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int which) {
        switch(kind){
            case 0:
                ChatActivity.dismissDialog(dialogInterface,which);
                break;
            case 1:
                ConnectingActivity.cancelDialog(dialogInterface,which);
                break;
            case 2:
                OldConnectingActivity.cancelDialog(dialogInterface,which);
                break;
            case 3:
                ChatAIActivity.cancelDialog(dialogInterface,which);
                break;
            case 4:
                ChatActivity.dismissDialog(dialogInterface,which);
                break;
            case 5:
                ConnectingActivity.cancelDialog(dialogInterface,which);
                break;
            case 6:
                OldConnectingActivity.cancelDialog(dialogInterface,which);
                break;
            case 7:
                VideoActivity.dismissExitDialog(dialogInterface,which);
                break;
            default:
                ZegoVideoCallActivity.handleExitCancelled(dialogInterface,which);
                break;
        }

    }
}
