package com.norroro.social.network.allinone.strangerscalling.activites;

/**
 * Kind selects the handler and the runtime type the stored object must have: 0 ChatActivity (find
 * next), 1 ConnectingActivity, 2 OldConnectingActivity, 3 ChatAIActivity, 4 ChatActivity, 5
 * VideoActivity, any other ZegoVideoCallActivity. A wrong pairing fails with ClassCastException
 * only on click.
 */
public final class DialogConfirmClickListener implements android.content.DialogInterface.OnClickListener {
    public final Object activity;
    public final int kind;

    public DialogConfirmClickListener(Object run,
        int kind
    ){
        this.kind=kind;
        this.activity = run;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int p1) {
        switch(kind){
            case 0:
                ChatActivity chatActivity$6=(ChatActivity)activity;
                ChatActivity.confirmFindNext(chatActivity$6,dialogInterface,p1);
                break;
            case 1:
                ConnectingActivity activity1=(ConnectingActivity)activity;
                ConnectingActivity.confirmStopFinding(activity1,dialogInterface,p1);
                break;
            case 2:
                OldConnectingActivity activity2=(OldConnectingActivity)activity;
                OldConnectingActivity.onStopFindingConfirmed(activity2,dialogInterface,p1);
                break;
            case 3:
                ChatAIActivity activity3=(ChatAIActivity)activity;
                ChatAIActivity.confirmDeleteHistory(activity3,dialogInterface,p1);
                break;
            case 4:
                ChatActivity chatActivity=(ChatActivity)activity;
                ChatActivity.confirmExit(chatActivity,dialogInterface,p1);
                break;
            case 5:
                VideoActivity videoActivity=(VideoActivity)activity;
                VideoActivity.confirmExit(videoActivity,dialogInterface,p1);
                break;
            default:
                ZegoVideoCallActivity zegoVideoCallActivity= (ZegoVideoCallActivity)activity;
                ZegoVideoCallActivity.handleExitConfirmed(zegoVideoCallActivity,dialogInterface,p1);
                break;
        }

    }
}
