/*
 * Forwards the completion of a Google Play services Task to one of two handlers chosen by kind.
 * The stored context and extra argument are cast to the types that handler needs.
 */
package com.norroro.social.network.allinone.strangerscalling.activites;

public final class ContextTaskCompleteListener implements com.google.android.gms.tasks.OnCompleteListener{
    public final android.content.ContextWrapper context;
    public final Object arg;
    public final int kind;

    public ContextTaskCompleteListener(android.content.ContextWrapper context,
        Object arg,
        int kind
    ){
        this.kind=kind;
        this.context=context;
        this.arg=arg;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        switch(kind){
            case 0:
                // Kind 0 needs context to be a ChatAIActivity and arg a jd.f_2; any other pairing
                // throws ClassCastException only when the task completes.
                com.norroro.social.network.allinone.strangerscalling.activites.ChatAIActivity activity=(com.norroro.social.network.allinone.strangerscalling.activites.ChatAIActivity)this.context;
                jd.f_2 documentReference=(jd.f_2)this.arg;
                ChatAIActivity.onSaveDeviceIdAndCount(activity,documentReference,task);
                break;
            default:
                // Every other kind treats context as an EnhancedIntentService and arg as the
                // Intent it was working on, then tells the service that work is finished.
                com.google.firebase.messaging.EnhancedIntentService service=(com.google.firebase.messaging.EnhancedIntentService)this.context;
                android.content.Intent workingIntent=(android.content.Intent)this.arg;
                service.finishTask(workingIntent);
                break;
        }

    }
}
