package com.netease.transcoding;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/** Stand-in for the short-video SDK's ShaderProgram: the OES copy program and its buffers used by DecodeSurface. */
final class ShaderProgram {
    static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
                    + "attribute vec2 aTextureCoord;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "    gl_Position = aPosition;\n"
                    + "    vTextureCoord = aTextureCoord;\n"
                    + "}\n";
    static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform samplerExternalOES uTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(uTexture, vTextureCoord);\n"
                    + "}\n";

    /** Program id and the locations of its inputs. */
    final class ProgramHandle {
        int programId;
        int textureLocation;
        int positionLocation;
        int texCoordLocation;

        ProgramHandle(byte unused) {
        }
    }

    ProgramHandle handle;
    ShortBuffer indexBuffer;
    FloatBuffer vertexBuffer;
    FloatBuffer texCoordBuffer;
}
