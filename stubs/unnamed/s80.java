package unnamed;

/**
 * Stand-in for an obfuscated library interface that Holder implements: d() hands back its buffer
 * rewound (Glide's data rewinder) and build() gives the request options it holds.
 */
public interface s80 {
    Object d();

    com.bumptech.glide.request.RequestOptions build();
}
