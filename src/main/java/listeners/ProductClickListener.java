package listeners;

import com.norroro.social.network.allinone.strangerscalling.model.AIcoach;

/** Taps on the refresh ("refresh") and copy ("copy") icons of a coach message. */
public interface ProductClickListener {
    void onProductClickListner(String action, AIcoach item);
}
