/*
 * Lists local videos after a fixed first row. Position 0 shows a bundled image. Each later
 * position n shows video n-1, with a frame read from the file as its thumbnail and its duration
 * shown as minutes and seconds. A row tap sends the position to the videoDatas listener. Row 0
 * sends null data, null thumbnail data and a duration of 0, and every other row sends its video's
 * data path, thumbnail data and duration. The list is the caller's own object, held by reference.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.VideoInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater mInflater;
    private List<VideoInfo> mVideoInfos;
    /**
     * Set on each bind of a row past the first, so it holds whichever video was bound last.
     */
    private VideoInfo videoInfo;


    private VideoAdapter.videoDatas videoDatas;

    public VideoAdapter(Context context, List<VideoInfo> videoInfos) {
        mVideoInfos = videoInfos;
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @NonNull
    @Override
    public VideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        VideoAdapter.ViewHolder viewHolder = new VideoAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.local_video_list_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoAdapter.ViewHolder holder, int position) {

        // Row 0 is not a video, so list indices are offset by one: position 3 shows
        // mVideoInfos.get(2).
        if (position == 0){
            holder.slightly_thumbnail.setImageResource(R.drawable.changchuanshipin);
        }else {
            videoInfo = mVideoInfos.get(position-1);
            // The frame is decoded from the file on every bind, on the calling thread. A null
            // result leaves the image view empty.
            holder.slightly_thumbnail.setImageBitmap(createVideoThumbnail(videoInfo.data));

            // Logs the thumbnail result and the stored thumbnail data at error level, which
            // decodes the frame a second time.
            Log.e("onBindVImage",String.valueOf(createVideoThumbnail(videoInfo.data))+"       "+mVideoInfos.get(position-1).thumbnailData);

            // The duration, in milliseconds, shows as minutes and seconds.
            holder.video_time.setText(getDatas(videoInfo.duration+""));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (videoDatas != null){
                    // The position captured at bind time decides which branch runs and which list
                    // entry is read.
                    if (position == 0 ){
                        videoDatas.getvideoPath(position,null,null,0);
                    }else {
                        videoDatas.getvideoPath(position,mVideoInfos.get(position-1).data
                                ,mVideoInfos.get(position-1).thumbnailData,mVideoInfos.get(position-1).duration);
                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // The +1 is the leading row, so an empty list still shows one row.
        return mVideoInfos.size()+1;
    }

    public void setOnClickVideoDatas (VideoAdapter.videoDatas videoDatas){
        this.videoDatas = videoDatas;
    }

    public interface videoDatas{
        void getvideoPath(int position,String data,String thumbnailData,long duration);
    }

    /**
     * Formats a duration given as milliseconds text with the "mm:ss" pattern, counted in GMT so the
     * device's time zone adds nothing. For example, "187000" becomes "03:07".
     */
    private String getDatas(String time) {//格式化时间
        Calendar c = Calendar.getInstance();
        // 创建一个时间格式化对象，要求获取文件时长
        SimpleDateFormat sdf_ms = new SimpleDateFormat("mm:ss");
        sdf_ms.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The pattern has no hour field, so 3725000 ms (one hour, two minutes, five seconds) shows
        // as "02:05". The text must parse as a long.
        c.setTimeInMillis(Long.parseLong(time));
        return sdf_ms.format(c.getTime());
    }

    /**
     * Returns a frame chosen by getFrameAtTime with no time given. It returns null when the source
     * can't be set or no frame can be read, and the retriever is released in every case.
     */
    private Bitmap createVideoThumbnail(String filePath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            // no thumbnail, null is returned
        } catch (RuntimeException e) {
            // no thumbnail, null is returned
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                // Ignore failures while cleaning up.
            }
        }
        return bitmap;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView slightly_thumbnail;
        private final TextView video_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            slightly_thumbnail = itemView.findViewById(R.id.Slightly_thumbnail);
            video_time = itemView.findViewById(R.id.video_time);
        }
    }
}
