// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory (R8-renamed).
package app.support;

import app.sources.IFaceSource;
import app.tasks.ImageRequestData;

public interface DataAdapter {
    IFaceSource createImageSource(ImageRequestData request);
}
