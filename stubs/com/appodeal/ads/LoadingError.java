// Stand-in for the Appodeal SDK's LoadingError.
package com.appodeal.ads;

public enum LoadingError {
    NoFill, InternalError, TimeoutError, ConnectionError, RequestError, SdkVersionNotSupported,
    InvalidAssets, AdapterNotFound, AdTypeNotSupportedInAdapter, Canceled, IncorrectAdunit,
    IncorrectCreative, ShowFailed
}
