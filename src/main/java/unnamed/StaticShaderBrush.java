/*
 * Brush that returns the same shader it was given for every requested size.
 */
package unnamed;

import android.graphics.Shader;

public final class StaticShaderBrush extends ShaderBrushBase {
    public final Shader shader;

    public StaticShaderBrush(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long size) {
        return this.shader;
    }
}
