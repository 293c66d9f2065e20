package unnamed;

import android.graphics.Shader;

/**
 * Stand-in for Jetpack Compose's ShaderBrush (not on the class path): a brush that paints with
 * the shader it makes for a given size (packed as a long).
 */
public abstract class ShaderBrushBase {
    public abstract Shader createShader(long size);
}
