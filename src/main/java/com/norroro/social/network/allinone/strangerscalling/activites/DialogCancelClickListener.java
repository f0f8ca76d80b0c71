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
    public final void onClick(android.content.DialogInterface dialogInterface, int p1) {
        switch(kind){
            case 0:
                  com.norroro.social.network.allinone.strangerscalling.activites.ChatActivity.dismissDialog(dialogInterface,p1);
                break;
            case 1:
                com.norroro.social.network.allinone.strangerscalling.activites.ConnectingActivity.cancelDialog(dialogInterface,p1);
                break;
            case 2:
                com.norroro.social.network.allinone.strangerscalling.activites.OldConnectingActivity.cancelDialog(dialogInterface,p1);
                break;
            case 3:
                com.norroro.social.network.allinone.strangerscalling.activites.ChatAIActivity.cancelDialog(dialogInterface,p1);
                break;
            case 4:
                com.norroro.social.network.allinone.strangerscalling.activites.ChatActivity.dismissDialog(dialogInterface,p1);
                break;
            case 5:
                com.norroro.social.network.allinone.strangerscalling.activites.ConnectingActivity.cancelDialog(dialogInterface,p1);
                break;
            case 6:
                com.norroro.social.network.allinone.strangerscalling.activites.OldConnectingActivity.cancelDialog(dialogInterface,p1);
                break;
            case 7:
                com.norroro.social.network.allinone.strangerscalling.activites.VideoActivity.dismissExitDialog(dialogInterface,p1);
                break;
            default:
                ZegoVideoCallActivity.handleExitCancelled(dialogInterface,p1);
                break;
        }

    }
}
