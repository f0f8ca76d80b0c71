// Stand-in for an R8-merged SDK consumer interface placed in Glide's package (not a Glide class).
package com.bumptech.glide.manager;

public interface f_2 {
    void accept(Object value);
}
