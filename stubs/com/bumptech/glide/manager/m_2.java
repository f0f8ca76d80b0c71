// Stand-in for an R8-merged SDK interface placed in Glide's package (not a Glide class): one run().
package com.bumptech.glide.manager;

public interface m_2 {
    void run();
}
