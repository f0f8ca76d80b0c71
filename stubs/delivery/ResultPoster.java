// Stand-in for Volley's ResponseDelivery (renamed)
package delivery;

public interface ResultPoster {

    void postResponse(app.buffers.NetRequest request, responses.ImageRequestData response, Runnable runnable);
}
