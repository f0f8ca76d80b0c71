/*
 * Sends a positive dialog button press to a static confirmation handler on one of several
 * activities. It hands over the stored object, the dialog and the pressed button index.
 */
package com.norroro.social.network.allinone.strangerscalling.activites;

/**
 * Kind selects the handler and the runtime type the stored object must have: 0 ChatActivity (find
 * next), 1 ConnectingActivity, 2 OldConnectingActivity, 3 ChatAIActivity, 4 ChatActivity, 5
 * VideoActivity, any other ZegoVideoCallActivity. A wrong pairing fails with ClassCastException
 * only on click.
 */
public final class DialogConfirmClickListener implements android.content.DialogInterface.OnClickListener {
    /**
     * Typed as Object so one class can hold any of the activity types; the cast is deferred to
     * onClick.
     */
    public final Object activity;
    public final int kind;

    public DialogConfirmClickListener(Object activity,
        int kind
    ){
        this.kind=kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int which) {
        switch(kind){
            case 0:
                // Kinds 0 and 4 both target ChatActivity but call different methods: one confirms
                // finding the next match, the other confirms exit.
                ChatActivity.confirmFindNext((ChatActivity) activity,dialogInterface,which);
                break;
            case 1:
                ConnectingActivity.confirmStopFinding((ConnectingActivity) activity,dialogInterface,which);
                break;
            case 2:
                // This reuses onStopFindingConfirmed, the same handler the default branch of
                // OldConnectingDialogClickListener calls.
                OldConnectingActivity.onStopFindingConfirmed((OldConnectingActivity) activity,dialogInterface,which);
                break;
            case 3:
                ChatAIActivity.confirmDeleteHistory((ChatAIActivity) activity,dialogInterface,which);
                break;
            case 4:
                ChatActivity.confirmExit((ChatActivity) activity,dialogInterface,which);
                break;
            case 5:
                VideoActivity.confirmExit((VideoActivity) activity,dialogInterface,which);
                break;
            default:
                ZegoVideoCallActivity.handleExitConfirmed((ZegoVideoCallActivity) activity,dialogInterface,which);
                break;
        }

    }
}
