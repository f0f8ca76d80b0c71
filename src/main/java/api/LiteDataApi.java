package api;

import com.norroro.social.network.allinone.models.LiteData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The config bucket: the config file by name, with a time stamp that defeats caches. */
public interface LiteDataApi {
    @GET("{fileName}")
    Call<LiteData> getLiteData(@Path("fileName") String fileName, @Query("t") String timeStamp);
}
