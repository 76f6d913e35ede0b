/*
 * Shows the caller's list of picture paths as square tiles and reports taps back through a
 * ReleaseCallback. Each tile stacks three views, a picture, a plus sign and a corner remove mark,
 * and binding shows either the plus alone for the ADD_TILE entry or the picture with its mark. The
 * adapter only reads the list, so the screen edits it and calls a notify method itself, for
 * example after onRemoveClick.
 */
package com.velvolor.drgourd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The picture tiles of a post, feedback or report: one square tile per chosen picture path, with
 * a remove mark in its corner. The path "default" stands for the add tile.
 */
public class ReleaseAdapter extends RecyclerView.Adapter<ReleaseAdapter.TileHolder> {

    /** The entry the screens keep last while more pictures may be added. */
    public static final String ADD_TILE = "default";

    private final Context mContext;
    /**
     * Kept by reference, not copied, so edits the screen makes to its list show after the next
     * notify.
     */
    private final List<String> mPaths;
    private final ReleaseCallback mCallback;

    public ReleaseAdapter(Context context, List<String> paths, ReleaseCallback callback) {
        mContext = context;
        mPaths = paths;
        mCallback = callback;
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = mContext.getResources().getDisplayMetrics().density;
        int margin = Math.round(4 * density);
        SquareLayout tile = new SquareLayout(mContext);
        // The width fills the grid cell; the height is left to SquareLayout, which sets it equal
        // to the width.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(margin, margin, margin, margin);
        tile.setLayoutParams(lp);

        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The order of addView is the drawing order: the picture, then the plus tile over it, then
        // the remove mark on top.
        tile.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView add = new TextView(mContext);
        add.setText("+");
        add.setGravity(Gravity.CENTER);
        add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        add.setTextColor(Color.parseColor("#999999"));
        add.setBackgroundColor(Color.parseColor("#F5F6F7"));
        tile.addView(add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView remove = new TextView(mContext);
        remove.setText("×");
        remove.setGravity(Gravity.CENTER);
        remove.setTextColor(Color.WHITE);
        remove.setBackgroundColor(Color.parseColor("#80000000"));
        // The mark is 20 dp square, 40 px at a density of 2, pinned to the top end corner.
        int size = Math.round(20 * density);
        tile.addView(remove, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        return new TileHolder(tile, image, add, remove);
    }

    @Override
    public void onBindViewHolder(final TileHolder holder, int position) {
        String path = mPaths.get(position);
        // All three visibilities are set on every bind because holders are reused, and a holder
        // that showed the add tile may show a picture next.
        boolean isAdd = ADD_TILE.equals(path);
        holder.add.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        holder.remove.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        holder.image.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        if (!isAdd) {
            Glide.with(mContext).load(path).into(holder.image);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position and path are read at click time so a tile that moved after edits
                // reports its current index; the add tile calls onAddClick instead of onItemClick.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION || mCallback == null) {
                    return;
                }
                if (ADD_TILE.equals(mPaths.get(pos))) {
                    mCallback.onAddClick();
                } else {
                    mCallback.onItemClick(pos);
                }
            }
        });
        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the tile's current adapter position, which is also its index
                // in the path list.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && mCallback != null) {
                    mCallback.onRemoveClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no tiles.
        return mPaths == null ? 0 : mPaths.size();
    }

    static class TileHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView add;
        final TextView remove;

        TileHolder(View itemView, ImageView image, TextView add, TextView remove) {
            super(itemView);
            this.image = image;
            this.add = add;
            this.remove = remove;
        }
    }

    /** A tile as high as it is wide. */
    static class SquareLayout extends FrameLayout {
        SquareLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing the width spec as the height as well makes the tile square: a cell 300 px
            // wide measures 300 px high, and the children that fill it get the same size.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    public interface ReleaseCallback {
        void onItemClick(int position);

        void onRemoveClick(int position);

        void onAddClick();
    }
}
