/*
 * Packs an activity and a Firebase Storage reference into a Runnable, so a later call on
 * ChatAIActivity can be queued on a thread or handler. All three fields are fixed at construction
 * and read only in run.
 */
package com.norroro.social.network.allinone.strangerscalling.activites;

/**
 * Kind 0 runs sendRequestAfterImage. Any other value runs sendRequestOnUiThread. Both get the same
 * activity and image reference.
 */
public final class ChatAIStorageRunnable  implements Runnable{
    public final ChatAIActivity activity;
    public final com.google.firebase.storage.StorageReference imageRef;
    public final int kind;

    public ChatAIStorageRunnable(ChatAIActivity activity,
        com.google.firebase.storage.StorageReference
        imageRef,
       int kind
    ){
        this.kind=kind;
        this.activity=activity;
        this.imageRef=imageRef;
    }

    @Override
    public final void run() {
         // Only 0 is tested, so negative and out-of-range kinds all take the default branch.
         switch(kind){
            case 0:
                ChatAIActivity.sendRequestAfterImage(activity, imageRef);
                break;
            default:
                ChatAIActivity.sendRequestOnUiThread(activity, imageRef);
                break;
        }

    }
}
