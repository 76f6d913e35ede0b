package com.velvolor.picmodule.picture;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.velvolor.core.AppModel;
import com.velvolor.picmodule.picture.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry of the picture module: {@code create(activity).openGallery(type)...forResult(code)}
 * opens the gallery for pictures or videos; in onActivityResult
 * {@link #obtainMultipleResult(Intent)} turns the answer into {@link LocalMedia}s, cropped and
 * compressed as the request asked.
 */
public final class PictureSelector {
    /** The last request, which obtainMultipleResult finishes. */
    private static PictureSelectionModel sLastRequest;

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** @param mimeType PictureMimeType.ofImage() or ofVideo() */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mActivity, mimeType);
    }

    static void setLastRequest(PictureSelectionModel request) {
        sLastRequest = request;
    }

    /**
     * The picked media of a gallery answer, at most maxSelectNum of them; empty for no answer.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        PictureSelectionModel request = sLastRequest != null ? sLastRequest
                : new PictureSelectionModel(null, com.velvolor.picmodule.picture.config.PictureMimeType.ofImage());
        Context context = AppModel.getApplication();
        for (Uri uri : uris) {
            if (result.size() >= request.getMaxSelectNum()) {
                break;
            }
            LocalMedia media = request.toLocalMedia(context, uri);
            if (media != null) {
                result.add(media);
            }
        }
        return result;
    }
}
