package com.norroro.social.network.allinone.strangerscalling.activites;

/**
 * Kind 0 confirms the not-found exit, 1 retries the search, and any other value confirms stopping.
 * The order differs from ConnectingDialogClickListener, where 0 means stop.
 */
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
    public final void onClick(android.content.DialogInterface dialogInterface, int p1) {
        switch(kind){
            case 0:
                OldConnectingActivity.onNotFoundExitConfirmed(activity,dialogInterface,p1);
                break;
            case 1:
                OldConnectingActivity.onRetrySearchConfirmed(activity,dialogInterface,p1);
                break;
            default:
                OldConnectingActivity.onStopFindingConfirmed(activity,dialogInterface,p1);
                break;
        }

    }
}
