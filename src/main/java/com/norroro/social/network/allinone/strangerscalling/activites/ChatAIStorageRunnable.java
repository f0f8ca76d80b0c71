package com.norroro.social.network.allinone.strangerscalling.activites;

/**
 * Kind 0 runs sendRequestAfterImage. Any other value runs sendRequestOnUiThread. Both get the same
 * activity and storage task.
 */
public final class ChatAIStorageRunnable  implements Runnable{
    public final com.norroro.social.network.allinone.strangerscalling.activites.ChatAIActivity activity;
    public final com.google.firebase.storage.StorageReference storageTask;
    public final int kind;

    public ChatAIStorageRunnable(com.norroro.social.network.allinone.strangerscalling.activites.ChatAIActivity activity,
        com.google.firebase.storage.StorageReference
        storageTask,
       int kind
    ){
        this.kind=kind;
        this.activity=activity;
        this.storageTask=storageTask;
    }

    @Override
    public final void run() {
         switch(kind){
            case 0:
                ChatAIActivity.sendRequestAfterImage(activity, storageTask);
                break;
            default:
                ChatAIActivity.sendRequestOnUiThread(activity, storageTask);
                break;
        }

    }
}
