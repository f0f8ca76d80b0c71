/*
 * Routes a dialog button press to one of three static handlers on OldConnectingActivity, passing
 * the stored activity, the dialog and the button index.
 */
package com.norroro.social.network.allinone.strangerscalling.activites;

public final class OldConnectingDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final OldConnectingActivity activity;
    public final int kind;

    public OldConnectingDialogClickListener(OldConnectingActivity activity,
        int kind
    ){
        this.kind=kind;
        this.activity=activity;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int which) {
        // 0 handles the not-found exit, 1 a retry, and every other value, negatives included,
        // stopping the search.
        switch(kind){
            case 0:
                OldConnectingActivity.onNotFoundExitConfirmed(activity,dialogInterface,which);
                break;
            case 1:
                OldConnectingActivity.onRetrySearchConfirmed(activity,dialogInterface,which);
                break;
            default:
                OldConnectingActivity.onStopFindingConfirmed(activity,dialogInterface,which);
                break;
        }

    }
}
