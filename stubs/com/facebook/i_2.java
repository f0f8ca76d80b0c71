// Stand-in for androidx.sqlite's SimpleSQLiteQuery (R8-merged under this name).
package com.facebook;

public class i_2 {
    public i_2(String sql) {
    }
}
