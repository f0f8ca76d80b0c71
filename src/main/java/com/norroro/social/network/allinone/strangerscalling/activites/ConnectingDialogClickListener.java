/*
 * Routes a dialog button press to one of three static handlers on ConnectingActivity. It passes
 * along the stored activity, the dialog and the pressed button index, so one listener class can
 * serve several dialogs.
 */
package com.norroro.social.network.allinone.strangerscalling.activites;

public final class ConnectingDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final ConnectingActivity activity;
    public final int kind;

    public ConnectingDialogClickListener(ConnectingActivity activity,
        int kind
    ){
        this.kind=kind;
        this.activity=activity;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int which) {
        // Kind 0 confirms stopping the search, 1 finishes on cancel, and any other value,
        // including negatives, retries the search.
        switch(kind){
            case 0:
                ConnectingActivity.confirmStopFinding(activity,dialogInterface,which);
                break;
            case 1:
                ConnectingActivity.finishOnCancel(activity,dialogInterface,which);
                break;
            default:
                ConnectingActivity.retrySearch(activity,dialogInterface,which);
                break;
        }

    }
}
