/*
 * Supplies one row per camera record to a list view, showing the record's address and id. Each row
 * has two click targets. The address text stores the record in CommonData, sets MODE and opens
 * CameraAddActivity. The button copies the serial number and check code into ProjectConfig and
 * opens Pay. Both handlers start the new screen as a fresh task and finish the hosting screen when
 * it is a CameraList. Rows are recycled through a holder kept in the view's tag.
 */
package com.belrinex.caokejimonitor.MyAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.belrinex.caokejimonitor.CameraAddActivity;
import com.belrinex.caokejimonitor.CameraList;
import com.belrinex.caokejimonitor.Pay;
import com.belrinex.caokejimonitor.ProjectConfig;
import com.belrinex.caokejimonitor.R;
import com.belrinex.caokejimonitor.pojo.CameraMsg;
import com.belrinex.caokejimonitor.pojo.CommonData;

import java.util.ArrayList;

public class CameraAdapter extends BaseAdapter {
    private ArrayList<CameraMsg> cameraMsgs;
    private Context context;
    /**
     * Only this constructor sets both fields; getView needs the list and the click handlers need
     * the context, so the other two leave one of them null.
     */
    public CameraAdapter(ArrayList<CameraMsg> cameraMsgs, Context context) {
        this.cameraMsgs = cameraMsgs;
        this.context = context;
    }
    public CameraAdapter(ArrayList<CameraMsg> cameraMsgs) {
        this.cameraMsgs = cameraMsgs;
    }

    public CameraAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The row count comes straight from the list, so the list must be set before the view asks
        // for it.
        return cameraMsgs.size();
    }

    @Override
    public Object getItem(int position) {

        // getItem and getItemId return fixed values; getView instead reads rows from cameraMsgs by
        // position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder;
        // A null convertView means there is no recycled row, so the layout is inflated and its
        // three views are looked up once; recycled rows reuse the holder from the tag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.activity_cameraitem, null);
            myViewHolder = new MyViewHolder();
            myViewHolder.enterTXt = convertView.findViewById(R.id.bt_txt);
            myViewHolder.Cameranum = convertView.findViewById(R.id.Cameranum);
            myViewHolder.bt_enter = convertView.findViewById(R.id.bt_enter);

            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }
        // 赋值
        final CameraMsg cameraMsg_one = cameraMsgs.get(position);
        myViewHolder.enterTXt.setText(cameraMsg_one.getAddress());
        // Concatenating with an empty string turns the id into text for setText, e.g. 12 shows as
        // 12.
        myViewHolder.Cameranum.setText(""+ cameraMsg_one.getId());

        myViewHolder.enterTXt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonData.CommoncameraMsg=cameraMsg_one;//传递
                // The record and MODE travel in the static CommonData fields, not in the intent.
                CommonData.MODE=true;
                //跳转设备摄像头修改页面
                Intent intent = new Intent(context, CameraAddActivity.class);
                // NEW_TASK lets a non-Activity context start the screen; with CLEAR_TASK the
                // existing task is cleared before the new screen starts.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                //结束前一个页面
                if(CameraList.class.isInstance(context)){
                    ((CameraList) context).finish();
                }
            }
        });

        myViewHolder.bt_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending an empty string means a null serial or code is stored as the text null
                // rather than as null.
                ProjectConfig.deviceSerial=cameraMsg_one.getSerialNumber()+"";
                ProjectConfig.verifyCode=cameraMsg_one.getCheckcode()+"";
                Intent intent = new Intent(context, Pay.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                //结束前一个页面
                if(CameraList.class.isInstance(context)){
                    ((CameraList) context).finish();
                }
            }
        });

        return convertView;
    }

    /**
     * Keeps the row's three views so findViewById runs only when a row is first inflated.
     */
    static class MyViewHolder {
        private TextView Cameranum;
        private TextView enterTXt;
        private Button bt_enter;
    }
}
