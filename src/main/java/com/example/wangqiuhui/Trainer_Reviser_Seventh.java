/*
 * A fragment page in a vertical pager collects a club name, a region and a synopsis, plus a
 * portrait, then asks a server to create a club. onActivityCreated loads the default portraits and
 * binds the views, and every tap then passes through onClick to one of four paths: the portrait
 * popup, the region popup, submit or skip. Submit checks all three fields, sets the Is_ flags
 * through the Club/Address/Synopsis method pairs, and when all pass it runs the request on a
 * worker thread. The worker posts the reply to handler, which stores club and role values in
 * SPFUtil and opens the next screen. The text array filled by the region popup is shared with
 * EstablishClub, which sends element 1.
 */
package com.example.wangqiuhui;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.ui.EditTextWithDelete;
import com.example.wangqiuhui.ui.Pop_Address;
import com.example.wangqiuhui.ui.SelectPicPopupWindow;
import com.example.wangqiuhui.ui.VerticalViewPager;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.FileUtils;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;
import com.example.wangqiuhui.utils.SubmitImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * 成为训导师
 */

public class Trainer_Reviser_Seventh extends Fragment implements View.OnClickListener {


    /*拍照*/
    private static final int TAKE_PHOTO = 0;
    /*从手机中去*/
    private static final int PICK_PHOTO = 1;
    /*选择导师头像*/
    private static final int PICK_OTHER = 2;
    private ImageView mrevseventh_headimg = null;
    private Button mrevseventh_btestablish = null;
    /*选择头像*/
    private SelectPicPopupWindow picPopupWindow = null;
    private ImageView mrevseventh_clubimg = null;
    private ImageView mrevseventh_clubtanhao = null;
    private ImageView mrevseventh_clubx = null;
    private ImageView mrevseventh_addressimg = null;
    private ImageView mrevseventh_addresstanhao = null;
    private ImageView mrevseventh_addressx = null;
    private TextView mrevseventh_club_error = null;
    private TextView mrevseventh_address_error = null;
    private TextView mrevseventh_skip = null;
    private TextView mrevseventh_synopsis_error = null;
    private EditTextWithDelete mrevseventh_edclub = null;
    private EditTextWithDelete mrevseventh_synopsis = null;
    private EditTextWithDelete mrevseventh_tvaddress = null;
    private ImageView mrevseventh_synopsisimg;
    private ImageView mrevseventh_synopsisx;
    private ImageView mrevseventh_synopsistanhao;
    /**
     * Warning messages for empty fields, loaded in onActivityCreated and shown by the watchers in
     * addchang and by EstablishClub.
     */
    private String mclub_isNotEmpty = null;
    private String maddress_isNotEmpty = null;
    private String msynopsis_isNotEmpty = null;
    private VerticalViewPager mpager = null;
    private Pop_Address pop_address = null;
    /**
     * Parts of the region popup's selection split on "-". Only the confirm button sets it; element
     * 0 fills the address field and element 1 is sent as the club's region.
     */
    private String[] text = null;
    /**
     * Validity flags, set true by Club/Address/Synopsis and false by the matching _Error methods;
     * EstablishClub recomputes all three before reading them.
     */
    private boolean Is_Club = false;
    private boolean Is_Address = false;
    private boolean Is_Synopsis = false;
    /*头像*/
    private List<Bitmap> bitmaps = null;
    /**
     * True when the portrait's encoded image differs from the placeholder's, meaning the user
     * chose a picture.
     */
    private boolean Is_Head;
    /*是否建立俱乐部*/
    private static final int TRAINER_REVISER_SEVENTH = 0X01;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        return inflater.inflate(R.layout.trainer_reviser_seventh, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // getView() is available from here on, so view lookups in InitView can run.
        super.onActivityCreated(savedInstanceState);
        ScreenUtils.Message(getActivity());
        //默认头像
        bitmaps = FileUtils.Default_Protrait(getActivity());
        InitView();
        // The strings load after InitView, but nothing reads them before the first submit, because
        // the text watchers are only added then.
        msynopsis_isNotEmpty = getString(R.string.synopsis_isNotEmpty);
        mclub_isNotEmpty = getString(R.string.club_isNotEmpty);
        maddress_isNotEmpty = getString(R.string.address_isNotEmpty);
        /*界面的隐藏*/
        ScreenUtils.FramentHide(getView(), getActivity());

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 可见时记录当前页码
        if (isVisibleToUser) {
            // Static page marker shared across pages; this page records 8 whenever it becomes
            // visible.
            VerticalViewPager.is_num = 8;
        }
    }

    private void InitView() {
        // The pager belongs to the host activity's layout, while every other view is found in this
        // fragment's own view.
        mpager = (VerticalViewPager) getActivity().findViewById(R.id.viewpager);
        mrevseventh_edclub = (EditTextWithDelete) getView().findViewById(
                R.id.revseventh_edclub);
        mrevseventh_synopsis = (EditTextWithDelete) getView().findViewById(
                R.id.revseventh_synopsis);
        mrevseventh_clubimg = (ImageView) getView().findViewById(
                R.id.revseventh_clubimg);
        mrevseventh_clubtanhao = (ImageView) getView().findViewById(
                R.id.revseventh_clubtanhao);
        mrevseventh_clubx = (ImageView) getView().findViewById(
                R.id.revseventh_clubx);
        mrevseventh_club_error = (TextView) getView().findViewById(
                R.id.revseventh_club_error);
        mrevseventh_addressimg = (ImageView) getView().findViewById(
                R.id.revseventh_addressimg);
        mrevseventh_addresstanhao = (ImageView) getView().findViewById(
                R.id.revseventh_addresstanhao);
        mrevseventh_addressx = (ImageView) getView().findViewById(
                R.id.revseventh_addressx);
        mrevseventh_address_error = (TextView) getView().findViewById(
                R.id.revseventh_address_error);
        mrevseventh_synopsisimg = (ImageView) getView().findViewById(
                R.id.revseventh_synopsisimg);
        mrevseventh_synopsisx = (ImageView) getView().findViewById(
                R.id.revseventh_synopsisx);
        mrevseventh_synopsistanhao = (ImageView) getView().findViewById(
                R.id.revseventh_synopsistanhao);
        mrevseventh_synopsis_error = (TextView) getView().findViewById(
                R.id.revseventh_synopsis_error);
        mrevseventh_skip = (TextView) getView().findViewById(
                R.id.revseventh_skip);
        mrevseventh_tvaddress = (EditTextWithDelete) getView().findViewById(
                R.id.revseventh_tvaddress);
        mrevseventh_headimg = (ImageView) getView().findViewById(
                R.id.revseventh_headimg);
        mrevseventh_btestablish = (Button) getView().findViewById(
                R.id.revseventh_btestablish);
        mrevseventh_headimg.setOnClickListener(this);
        mrevseventh_btestablish.setOnClickListener(this);
        mrevseventh_skip.setOnClickListener(this);
        mrevseventh_tvaddress.setOnClickListener(this);
        // Resets the portrait drawable's level to 0 so its first level is shown.
        mrevseventh_headimg.getDrawable().setLevel(0);
    }

    /**
     * Adds live checks to the three fields. It is called from the submit click, so fields are only
     * checked as the user types after the first submit, and each call adds one more watcher to
     * each field.
     */
    public void addchang() {
        mrevseventh_edclub.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a fully empty field fails here; text of spaces passes, while EstablishClub
                // trims before it checks.
                if (TextUtils.isEmpty(s.toString())) {
                    Club_Error(mclub_isNotEmpty);
                } else {
                    Club();
                }
            }
        });
        mrevseventh_synopsis.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule for the synopsis: empty text shows the synopsis warning, anything else
                // clears it.
                if (TextUtils.isEmpty(s.toString())) {
                    Synopsis_Error(msynopsis_isNotEmpty);
                } else {
                    Synopsis();
                }
            }
        });
        mrevseventh_tvaddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also fires when Showpopup_Address writes the chosen region into this field.
                if (TextUtils.isEmpty(s.toString())) {
                    Address_Error(maddress_isNotEmpty);
                } else {
                    Address();
                }
            }
        });
    }

    /**
     * Marks the club name valid. The error text is made INVISIBLE, so its space stays in the
     * layout, and the warning icon is made GONE.
     */
    public void Club() {
        Is_Club = true;
        mrevseventh_club_error.setVisibility(View.INVISIBLE);
        mrevseventh_clubx.setImageResource(R.drawable.dl_xx);
        mrevseventh_clubimg.setImageResource(R.drawable.dl_jlbmc);
        mrevseventh_clubtanhao.setVisibility(View.GONE);
    }

    /**
     * Marks the club name invalid, shows the given message and switches both icons to their error
     * images.
     */
    public void Club_Error(String club_error) {
        Is_Club = false;
        mrevseventh_club_error.setText(club_error);
        mrevseventh_club_error.setVisibility(View.VISIBLE);
        mrevseventh_clubx.setImageResource(R.drawable.dl_xxerror);
        mrevseventh_clubimg.setImageResource(R.drawable.dl_jlbmcerror);
        mrevseventh_clubtanhao.setVisibility(View.VISIBLE);
    }

    /**
     * Valid state for the region field, with the same visibility rules as Club.
     */
    public void Address() {
        Is_Address = true;
        mrevseventh_address_error.setVisibility(View.INVISIBLE);
        mrevseventh_addressx.setImageResource(R.drawable.dl_xx);
        mrevseventh_addressimg.setImageResource(R.drawable.dl_dq);
        mrevseventh_addresstanhao.setVisibility(View.GONE);
    }

    /**
     * Invalid state for the region field, showing the given message.
     */
    public void Address_Error(String address_error) {
        Is_Address = false;
        mrevseventh_address_error.setText(address_error);
        mrevseventh_address_error.setVisibility(View.VISIBLE);
        mrevseventh_addressx.setImageResource(R.drawable.dl_xxerror);
        mrevseventh_addressimg.setImageResource(R.drawable.dl_dqerror);
        mrevseventh_addresstanhao.setVisibility(View.VISIBLE);
    }

    /**
     * Valid state for the synopsis field.
     */
    public void Synopsis() {
        Is_Synopsis = true;
        mrevseventh_synopsis_error.setVisibility(View.INVISIBLE);
        mrevseventh_synopsisx.setImageResource(R.drawable.dl_xx);
        mrevseventh_synopsisimg.setImageResource(R.drawable.dl_jlbj);
        mrevseventh_synopsistanhao.setVisibility(View.GONE);
    }

    /**
     * Invalid state for the synopsis field, showing the given message.
     */
    public void Synopsis_Error(String synopsis_error) {
        Is_Synopsis = false;
        mrevseventh_synopsis_error.setText(synopsis_error);
        mrevseventh_synopsis_error.setVisibility(View.VISIBLE);
        mrevseventh_synopsisx.setImageResource(R.drawable.dl_xxerror);
        mrevseventh_synopsisimg.setImageResource(R.drawable.dl_jlbjserror);
        mrevseventh_synopsistanhao.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Only the four views given listeners in InitView reach here.
        switch (v.getId()) {
            case R.id.revseventh_headimg:
                Showpopup_Headimg();
                break;
            case R.id.revseventh_tvaddress:
                Showpopup_Address(mrevseventh_tvaddress);
                break;
            /*建立俱乐部认证*/
            case R.id.revseventh_btestablish:
                // The watchers go on before validation, so later edits update each field's state
                // as soon as the text changes.
                addchang();
                EstablishClub();
                break;
            /*跳过*/
            case R.id.revseventh_skip:
              // Skipping with the authentication flag at "1" marks the user as having no club
              // ("DEFAULT", not established) and opens the main screen. Otherwise the review-wait
              // screen opens with a SIGN extra naming this page.
              if(SPFUtil.getIs_authentication(getActivity()).equals("1")){
                  SPFUtil.setClub_Id(getActivity(), "DEFAULT");
                  SPFUtil.setIs_Establish(getActivity(),false);
                  startActivity(new Intent(getActivity(),Main_Trainer.class));
              }else{
                  Intent intent = new Intent(getActivity(), WaitReview.class);
                  intent.putExtra("SIGN","TRAINER_REVISER_SEVENTH");
                  startActivity(intent);

              }
                break;
            default:
                break;
        }
    }

    /**
     * Each popup option starts an activity for a result; its request code picks the branch in
     * onActivityResult.
     */
    public void Showpopup_Headimg() {
        /*收起键盘*/
        ScreenUtils.Hideimport(getActivity());
        //实例化SelectPicPopupWindow
        View.OnClickListener itemsOnClick = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    //拍照
                    case R.id.btn_take_photo:
                        //启动系统相机拍照
                        Intent take_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // With no output file given, the camera returns a small bitmap in the
                        // "data" extra, which onActivityResult reads.
                        startActivityForResult(take_intent, TAKE_PHOTO);
                        break;
                    //从默认里面去
                    case R.id.btn_pick_other:
                        // Built-in portrait chooser; its result comes back under PICK_OTHER and is
                        // read from the "KEY_SKILL_CHOOSE" extra.
                        Intent other_intent = new Intent(getActivity(),Default_Portrait.class);
                        startActivityForResult(other_intent, PICK_OTHER);
                        break;
                    //从手机中取
                    case R.id.btn_pick_photo:
                        //激活系统图库，选择一张图片
                        Intent intent = new Intent(
                                Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // The gallery returns a content Uri, which onActivityResult turns into a
                        // file path.
                        startActivityForResult(intent, PICK_PHOTO);
                        break;
                }
            }
        };

        // Kept in a field so onActivityResult can dismiss the popup once a picture arrives.
        picPopupWindow = new SelectPicPopupWindow(getActivity(), itemsOnClick,
                getView().findViewById(R.id.layout), 0);
    }

    /**
     * On confirm, the popup's text is split on "-". For example, "A-B-C" shows "A" in the field
     * and leaves "B" in text[1] for EstablishClub.
     */
    public void Showpopup_Address(final TextView textView) {
        /*收起键盘*/
        ScreenUtils.Hideimport(getActivity());
        // 实例化Pop_Address
        View.OnClickListener clickListener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    // Cancel only closes the popup; text and the field keep their earlier values.
                    case R.id.date_no:
                        pop_address.dismiss();
                        break;
                    case R.id.date_yes:
                        text = pop_address.text.split("-");
                        // Setting the field's text also runs the address watcher if addchang has
                        // already added it.
                        textView.setText(text[0].toString());
                        pop_address.dismiss();
                        break;
                }
            }
        };
        pop_address = new Pop_Address(getActivity(),
                getView().findViewById(R.id.layout), 0,
                "省--市--区", clickListener);
    }



    /**
     * Only RESULT_OK results are handled. The branch by request code yields a bitmap, which is
     * shown in the portrait view or, when null, replaced by an alert; then the picture popup is
     * closed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //可以根据多个请求代码来作相应的操作
        Bitmap bitmap = null;
        if (resultCode == getActivity().RESULT_OK) {
            if (requestCode == TAKE_PHOTO) {
                String sdStatus = Environment.getExternalStorageState();
                // Without mounted external storage the method returns early, so the new photo is
                // neither saved nor shown and the popup stays open.
                if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
                    //检查SD Card是否可用
                    Log.i("TestFile", "SD card is not avaiable/writeable right now.");
                    return;
                }
                // File name is a date-time stamp in the form yyyyMMdd_hhmmss plus ".jpg".
                String name = new DateFormat().format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                // Thumbnail bitmap from the camera; it is shown directly, and the saved file is
                // only a copy.
                bitmap = (Bitmap) data.getExtras().get("data");
                FileOutputStream b = null;
                // 创建文件夹进行保存照片
                File file = new File("/sdcard/myImage/");
                file.mkdirs();// 创建文件夹
                String fileName = "/sdcard/myImage/" + name;
                //照片的命名，目标文件夹下，以当前日期时间为照片命名
                try {
                    b = new FileOutputStream(fileName);
                    // Writes the bitmap as JPEG at quality 100 into the new file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);// 把数据写入文件
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    // The stream is flushed and closed only if it was opened; a failed open leaves
                    // b null.
                    try {
                        if (b != null) {
                            b.flush();
                            b.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == PICK_PHOTO) {
                try {
                    //用户从图库选择图片后会返回所选图片的Uri
                    Uri uri = data.getData();
                    //获取到用户所选图片的绝对路径
                    Cursor cursor = getActivity().getApplicationContext().getContentResolver().query(uri, null, null, null, null);
                    String imgPath;
                    try {
                        cursor.moveToFirst();
                        imgPath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    } finally {
                        cursor.close();
                    }
                    // These text substitutions change the path before it is passed to
                    // BitmapCache.revitionImageSize.
                    imgPath = imgPath.replace("formats", "image");
                    imgPath = imgPath.replace("JPEG", "jpg");
                    //根据图片的绝对路径,设置缩略图
                    bitmap = BitmapCache.revitionImageSize(imgPath);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            } else {
                // Any other request code, in practice PICK_OTHER, takes the bitmap from the
                // portrait chooser's "KEY_SKILL_CHOOSE" extra.
                bitmap = data.getParcelableExtra("KEY_SKILL_CHOOSE");
            }
            if (bitmap != null) {
                mrevseventh_headimg.setImageBitmap(bitmap);
            } else {
                ScreenUtils.createAlertDialog(getActivity(), "没有获取图片");
            }
            picPopupWindow.dismiss();
        }
    }

    /**
     * Encodes the current portrait and the placeholder drawable to strings; equal strings mean no
     * picture was chosen. Then it checks each trimmed field separately so all warnings show at
     * once, and only when all three pass does it start the request.
     */
    public void EstablishClub() {
        // Final because the Runnable below captures it and sends it as the portrait when Is_Head
        // is true.
        final String default_img = SubmitImage.bitmapToString(null, SubmitImage.drawableToBitmap(mrevseventh_headimg.getDrawable()));
        String img = SubmitImage.bitmapToString(null, SubmitImage.drawableToBitmap(getResources().getDrawable(R.drawable.zc_tjzp)));
        if (default_img.equals(img)) {
            Is_Head = false;
        } else {
            Is_Head = true;
        }
        if (TextUtils.isEmpty(mrevseventh_edclub.getText().toString().trim())) {
            Club_Error(mclub_isNotEmpty);
        } else {
            Club();
        }
        if (TextUtils.isEmpty(mrevseventh_tvaddress.getText().toString().trim())) {
            Address_Error(maddress_isNotEmpty);
        } else {
            Address();
        }
        if (TextUtils.isEmpty(mrevseventh_synopsis.getText().toString().trim())) {
            Synopsis_Error(msynopsis_isNotEmpty);
        } else {
            Synopsis();
        }

        // The request runs off the main thread, because Android forbids network calls on it; the
        // result is handed back through handler.
        if (Is_Club && Is_Address && Is_Synopsis) {
            new Thread(new Runnable() {
                public void run() {
                    // A chosen picture is sent as its encoded string. Otherwise a random default
                    // portrait is encoded and sent, for example index 2 when bitmaps holds 5 and
                    // nextInt(5) returns 2.
                    if (Is_Head) {
                        String result = Class_Json.EstablishClub(mrevseventh_edclub.getText().toString().trim(), SPFUtil.getUser_id(getActivity()), default_img, text[1], mrevseventh_synopsis.getText().toString().trim());
                        handler.sendMessage(handler.obtainMessage(TRAINER_REVISER_SEVENTH, result));
                    } else {
                        String result = Class_Json.EstablishClub(mrevseventh_edclub.getText().toString().trim(), SPFUtil.getUser_id(getActivity()), SubmitImage.bitmapToString(null, bitmaps.get(new Random().nextInt(bitmaps.size()))), text[1], mrevseventh_synopsis.getText().toString().trim());
                        handler.sendMessage(handler.obtainMessage(TRAINER_REVISER_SEVENTH, result));
                    }
                }
            }).start();
        }
    }

    /*建立俱乐部*/
    Handler handler = new Handler() {
        // Runs on the main thread, where the Handler field was created with the fragment. A
        // missing network opens network settings, a null result shows a network-error alert, and
        // the reply is otherwise checked for "succeed".
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TRAINER_REVISER_SEVENTH:
                    if (ScreenUtils.isNetworkConnected(getActivity())) {
                        if (msg.obj != null) {
                            String object = null;
                            if(msg.obj.toString().contains("succeed")){
                                // A success reply is split on commas and its second part is the
                                // club id; for example "succeed,42" stores "42".
                                object = msg.obj.toString().split(",")[1];
                                /*设置俱乐部ID*/
                                SPFUtil.setClub_Id(getActivity(), object);
                                /*设置为普通会员*/
                                SPFUtil.SetIs_president(getActivity(),"0");
                                /*设置建立了俱乐部*/
                                SPFUtil.setIs_Establish(getActivity(),true);
                                /*是否通过认证*/
                                if(SPFUtil.getIs_authentication(getActivity()).equals("1")){
                                    // An authenticated user goes to the main screen, and this
                                    // activity is finished so Back does not return to the form.
                                    startActivity(new Intent(getActivity(),Main_Trainer.class));
                                    getActivity().finish();
                                }else{
                                    // An unauthenticated user's stored id is cleared before the
                                    // review-wait screen opens, with a SIGN extra of "SEVENTH".
                                    SPFUtil.setUser_id(getActivity(),"");
                                    Intent intent = new Intent(getActivity(), WaitReview.class);
                                    intent.putExtra("SIGN","SEVENTH");
                                    startActivity(intent);
                                }
                            }else{
                                // On failure the user is marked clubless ("DEFAULT") with the role
                                // flag set to "1", and the server's error text is shown via
                                // ScreenUtils.Error_Desc.
                                SPFUtil.setClub_Id(getActivity(), "DEFAULT");
                                SPFUtil.SetIs_president(getActivity(),"1");
                                ScreenUtils.createAlertDialog(getActivity(), ScreenUtils.Error_Desc(msg.obj.toString()));
                            }
                        } else {
                            ScreenUtils.createAlertDialog(getActivity(), "网络异常");
                        }
                    } else {
                        // With no network at all, the reply is not read;
                        // ScreenUtils.ConfigureNetwork is shown instead.
                        ScreenUtils.ConfigureNetwork(getActivity());
                    }
                    break;
            }
        }
    };

}
