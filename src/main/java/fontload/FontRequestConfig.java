/*
 * Holds the FontMetadataLoader a font request uses.
 */
package fontload;

public final class FontRequestConfig {

    public final FontMetadataLoader loader;

    public FontRequestConfig(FontMetadataLoader loader) {
        this.loader = loader;
    }

}
