/*
 * Shows a list of network speed test results in a RecyclerView. Each row is inflated from one
 * layout, and its five text views are looked up once in the view holder. Binding copies the five
 * strings of a ResultItem into those views. The adapter reads its list directly for every bind and
 * count.
 */
package quadalia.myo2.netspeed;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class NetSpeedResultAdapter extends RecyclerView.Adapter<NetSpeedResultAdapter.ResultViewHolder> {

    /**
     * Holds the list passed to the constructor, not a copy. It is a raw list that must contain
     * only ResultItem objects, because any other element fails the cast in onBindViewHolder.
     */
    public List items;

    public NetSpeedResultAdapter(List items) {
        this.items = items;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the row's layout parameters.
        return new ResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.o2theme_listitem_netspeed_result, parent, false));
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        holder.bindResult((ResultItem) items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        public TextView resultType;
        public TextView resultDate;
        public TextView resultDownload;
        public TextView resultUpload;
        public TextView resultPing;

        public ResultViewHolder(View view) {
            // Each view is looked up once per holder here, so that rebinding a recycled row does
            // not search the view tree again.
            super(view);
            resultType = view.findViewById(ResourceIds.result_type);
            resultDate = view.findViewById(ResourceIds.result_date);
            resultDownload = view.findViewById(ResourceIds.result_download);
            resultUpload = view.findViewById(ResourceIds.result_upload);
            resultPing = view.findViewById(ResourceIds.result_ping);
        }

        public void bindResult(ResultItem item) {
            resultType.setText(item.type);
            resultDate.setText(item.date);
            resultDownload.setText(item.download);
            resultUpload.setText(item.upload);
            resultPing.setText(item.ping);
        }
    }

    /**
     * Holds values that are already formatted strings; bindResult shows them exactly as given.
     */
    public static class ResultItem {
        public String type;
        public String date;
        public String download;
        public String upload;
        public String ping;

        public ResultItem(String type, String date, String download, String upload, String ping) {
            this.type = type;
            this.date = date;
            this.download = download;
            this.upload = upload;
            this.ping = ping;
        }
    }
}
