/*
 * Plays a music file through MediaPlayer while a parallel decode of the same source yields raw PCM
 * chunks for mixing. start opens both from either a path or a file descriptor range.
 * getDecodeBuffer is then polled, and each call does at most one input step and one output step of
 * the codec, returning a chunk or null. needsSeek makes the first poll align the decoder with the
 * player's position, and looping rewinds the decoder whenever it reaches end of stream.
 */
package com.netease.transcoding;

import android.media.AudioManager;
import android.media.MediaCodec;
import android.media.MediaPlayer;

import com.netease.transcoding.util.LogUtil;

import java.io.FileDescriptor;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class MusicPlayer {
    private final String tag = "MusicPlayer";
    private FileDescriptor fileDescriptor;
    private long length;
    private long offset;
    private String path;

    /**
     * Set by start from the probe result; while false, getDecodeBuffer returns null.
     */
    boolean decoderReady = false;
    boolean looping;
    /**
     * True until the first getDecodeBuffer call, which then seeks the decoder once.
     */
    boolean needsSeek = true;
    public MediaPlayer player;
    public AudioFileDecoder decoder;

    public MusicPlayerListener listener;

    /**
     * Applied to the player once, right after playback starts in start.
     */
    public float volume = 1.0F;

    /**
     * Plays length bytes of the descriptor starting at offset; path stays null, so start uses this
     * source.
     */
    public MusicPlayer(FileDescriptor descriptor, long offset,
                       long length, boolean looping) {
        fileDescriptor = descriptor;
        this.offset = offset;
        this.length = length;
        this.looping = looping;
        volume = 1.0F;
    }

    public MusicPlayer(String path, boolean looping) {
        this.path = path;
        this.looping = looping;
        volume = 1.0F;
    }

    /**
     * Returns false when there is no source or any setup step throws. Each call builds a fresh
     * MediaPlayer and AudioFileDecoder, which lets the error listener rebuild playback by calling
     * start again.
     */
    public boolean start() {
        boolean flag = false;
        if (path != null || fileDescriptor != null) {
            player = new MediaPlayer();
            decoder = new AudioFileDecoder();
            try {
                if (path != null) {
                    player.setDataSource(path);
                    decoderReady = decoder.probe(path);
                } else if (fileDescriptor != null) {
                    player.setDataSource(fileDescriptor, offset, length);
                    decoderReady = decoder.probe(fileDescriptor, offset, length);
                }
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.setLooping(looping);
                // When the player finishes a pass in looping mode, the decoder is rewound to the
                // start and its flags cleared, so decoding resumes from the beginning.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        if (looping && decoder != null) {
                            LogUtil.instance().i("AudioFileDecoder", "rewind");
                            decoder.extractor.seekTo(0L, 1);
                            decoder.codec.flush();
                            decoder.inputDone = false;
                            decoder.outputDone = false;
                            decoder.hasOutput = false;
                        }
                    }
                });
                // If the player still reports playing, it jumps back to the start; otherwise
                // player, codec and extractor are released and start rebuilds everything.
                // Returning false lets MediaPlayer also call the completion listener.
                player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public final boolean onError(MediaPlayer player, int what, int extra) {
                        if (MusicPlayer.this.player != null && MusicPlayer.this.player.isPlaying()) {
                            MusicPlayer.this.player.seekTo(0);
                        } else {
                            player.release();
                            if (decoder != null && decoder.codec != null) {
                                decoder.codec.release();
                            }
                            if (decoder != null && decoder.extractor != null) {
                                decoder.extractor.release();
                            }
                            start();
                        }
                        return false;
                    }
                });
                // prepare blocks until the source is ready; setVolume comes after start so the
                // stored volume takes effect on the running player.
                player.prepare();
                player.start();
                player.setVolume(volume, volume);
                flag = true;
            } catch (Exception e) {
                flag = false;
                e.printStackTrace();
            }
        }

        return flag;
    }

    /**
     * Returns -1 when there is no player or it is paused or stopped, otherwise the position in
     * milliseconds.
     */
    public int getCurrentPosition() {
        if (player == null || !player.isPlaying()) {
            return -1;
        }
        return player.getCurrentPosition();
    }

    /**
     * Returns the PCM produced by this call, or null when nothing came out yet, the decoder is not
     * ready, or any step throws. Callers poll repeatedly, because a call may only queue input
     * without yielding output.
     */
    public byte[] getDecodeBuffer() {
        try {
            if (decoder == null || !decoderReady) {
                return null;
            }
            if (needsSeek) {
                needsSeek = false;
                int position = getCurrentPosition();
                // Positions of 200 ms or less leave the decoder at its start; otherwise the
                // milliseconds are scaled by 1000, so 1500 ms becomes a seek to 1500000.
                if (position > 200) {
                    LogUtil.instance().d(tag, "getDecodeBuffer getCurrentPosition: " + getCurrentPosition() + " so seek to currentPosition");
                    if (decoder != null) {
                        decoder.seekTo(position * 1000);
                    }
                }
            }
            // a looping MediaPlayer never reports completion, so rewind the decoder here
            if (looping && decoder.outputDone) {
                decoder.extractor.seekTo(0L, 1);
                decoder.codec.flush();
                decoder.inputDone = false;
                decoder.outputDone = false;
                decoder.hasOutput = false;
            }
            // feed one sample from the extractor into the codec
            if (!decoder.inputDone) {
                int inputIndex = decoder.codec.dequeueInputBuffer(0L);
                if (inputIndex >= 0) {
                    ByteBuffer inputBuffer;
                    if (SdkUtil.isAtLeast(21)) {
                        inputBuffer = decoder.codec.getInputBuffer(inputIndex);
                    } else {
                        inputBuffer = decoder.codec.getInputBuffers()[inputIndex];
                    }
                    assert inputBuffer != null;
                    int sampleSize = 0;
                    int readSize = decoder.extractor.readSampleData(inputBuffer, 0);
                    // A read of zero or less marks end of input; the buffer is still queued, with
                    // size 0 and the END_OF_STREAM flag, so the codec can flush its remaining
                    // output.
                    if (readSize <= 0) {
                        decoder.inputDone = true;
                    } else {
                        sampleSize = readSize;
                    }
                    long sampleTime = decoder.extractor.getSampleTime();
                    int sampleFlags = decoder.extractor.getSampleFlags();
                    int flags = decoder.inputDone ? sampleFlags | MediaCodec.BUFFER_FLAG_END_OF_STREAM : sampleFlags;
                    decoder.codec.queueInputBuffer(inputIndex, 0, sampleSize, sampleTime, flags);
                    decoder.extractor.advance();
                } else {
                    LogUtil.instance().d("AudioFileDecoder", "decoder dequeue input buffer error : " + inputIndex);
                }
            }
            // drain one decoded buffer from the codec
            if (!decoder.outputDone) {
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                int outputIndex = decoder.codec.dequeueOutputBuffer(info, 0L);
                // Cleared first, so a call that only sees a status code returns null.
                decoder.hasOutput = false;
                switch (outputIndex) {
                    case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                        LogUtil.instance().d("AudioFileDecoder", "decode:INFO_OUTPUT_BUFFERS_CHANGED");
                        break;
                    case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                        LogUtil.instance().i("AudioFileDecoder", "decode:INFO_OUTPUT_FORMAT_CHANGED");
                        LogUtil.instance().i("AudioFileDecoder", "decode output new format:" + decoder.codec.getOutputFormat().toString());
                        break;
                    case MediaCodec.INFO_TRY_AGAIN_LATER:
                        LogUtil.instance().d("AudioFileDecoder", "decode:INFO_TRY_AGAIN_LATER");
                        break;
                    default:
                        if (outputIndex >= 0) {
                            // after END_OF_STREAM no more output is drained until the decoder
                            // is rewound
                            if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                                decoder.outputDone = true;
                            }
                            ByteBuffer outputBuffer;
                            if (SdkUtil.isAtLeast(21)) {
                                outputBuffer = decoder.codec.getOutputBuffer(outputIndex);
                            } else {
                                outputBuffer = decoder.codec.getOutputBuffers()[outputIndex];
                            }
                            int size = info.size;
                            // The array is reallocated only when the output size changes, so an
                            // array returned earlier may be overwritten by a later call.
                            if (decoder.pcmBuffer == null || decoder.pcmBuffer.length != size) {
                                decoder.pcmBuffer = new byte[size];
                            }
                            outputBuffer.get(decoder.pcmBuffer);
                            ((Buffer) outputBuffer).clear();
                            // Two-channel output goes through convertPcm and the converted array
                            // is returned; any other channel count returns the raw PCM.
                            if (decoder.getChannelCount() == 2) {
                                decoder.convertedBuffer = AudioFileDecoder.convertPcm(decoder.getChannelCount(), decoder.pcmBuffer);
                            }
                            // The buffer goes back to the codec only after its bytes are copied,
                            // because the codec may reuse it at once.
                            decoder.codec.releaseOutputBuffer(outputIndex, false);
                            decoder.hasOutput = true;
                            break;
                        }
                        LogUtil.instance().e("AudioFileDecoder", "decoder dequeue output buffer error : " + outputIndex);
                        break;
                }
            }
            if (decoder.hasOutput) {
                byte[] buffer = decoder.getChannelCount() == 2 ? decoder.convertedBuffer : decoder.pcmBuffer;
                return buffer;
            }
        } catch (Exception e) {
            LogUtil.instance().e(tag, "getDecodeBuffer failed: ", e);
        }
        return null;
    }

    public interface MusicPlayerListener {
        void onPositionChanged(long position);
    }
}
