/*
 * Shows a bottom sheet dialog with a title, description, button text and an icon loaded from a
 * URL, all read from static fields that newInstance fills before it returns a new dialog.
 * setupDialog inflates the layout, binds these values and starts a background task that downloads
 * the icon and sets it on the image view. The cancelable flag controls the button and the back
 * key: when true, both dismiss the sheet; when false, the button opens the download URL in a
 * viewing activity and back does nothing. Because the values live in static fields, every dialog
 * shows the arguments of the latest newInstance call.
 */
package com.application.file.manager.AppUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.application.file.manager.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.InputStream;
import java.net.URL;

public class BottomDialog extends BottomSheetDialogFragment {
    static String title;
    static String uri;
    static String description;
    static String buttontext;
    static Boolean cancelable;
    static Boolean HaveUpdate;
    static String downloadurl;
    /**
     * Must run before the dialog is shown, because setupDialog reads the statics set here; the
     * dialog instance itself carries no arguments.
     */
    public static BottomDialog newInstance( String Title, String url, String Description,Boolean Haveupdate, Boolean Cancelable,String DownloadUrl,String buttonText){
        title=Title;
        uri=url;
        description=Description;
        cancelable=Cancelable;
        downloadurl=DownloadUrl;
        buttontext=buttonText;
        HaveUpdate=Haveupdate;
        return new BottomDialog();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialog);
    }
    @Override
    public void setupDialog(Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.bottomdialog, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(Color.TRANSPARENT);

        final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) contentView.getParent());
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Keep the sheet expanded when the user starts dragging it
                if (newState==BottomSheetBehavior.STATE_DRAGGING){
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
        TextView button=(TextView)contentView.findViewById(R.id.button);
        TextView app_title=(TextView)contentView.findViewById(R.id.app_title);
        TextView app_txt=(TextView)contentView.findViewById(R.id.app_txt);
        ImageView icon=(ImageView)contentView.findViewById(R.id.icon);
        app_title.setText(title);
        app_txt.setText(description);
        DownloadImageTask downloadImageTask = new DownloadImageTask(icon);
        // The icon arrives asynchronously, and until onPostExecute runs the image view shows
        // whatever its layout defines.
        downloadImageTask.execute(uri);
        button.setText(buttontext);
        // cancelable is a Boolean that is unboxed here and in the click listeners, so a null value
        // left after the process is recreated is treated as cancelable.
        if (cancelable == null) {
            cancelable = true;
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the dialog is not cancelable, the click does not dismiss it, so the sheet
                // is still open when the user comes back from the opened link.
                if (cancelable){
                    dismiss();
                }
                else {
                    Intent broadcastIntent = new Intent();
                    broadcastIntent.setAction(Intent.ACTION_VIEW);
                    broadcastIntent.setData(Uri.parse(downloadurl));
                    startActivity(broadcastIntent);
                }
            }
        });
        // Consume all key events; back only closes the dialog when it is cancelable
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if  ((keyCode ==  KeyEvent.KEYCODE_BACK))
                {
                    if (cancelable){
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Downloads one bitmap off the main thread and hands it to the image view on the main thread
     * in onPostExecute.
     */
    public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        public ImageView imageView;

        public DownloadImageTask(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public Bitmap doInBackground(String... urls) {
            // Only the first URL is used; setupDialog passes exactly one.
            String urldisplay = urls[0];
            Bitmap icon = null;
            // Try-with-resources closes the stream whether decoding succeeds or throws; any
            // exception, including one from a malformed or null URL, is printed and leaves icon
            // null.
            try (InputStream in = new URL(urldisplay).openStream()) {
                icon = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return icon;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            // A null result, from a failed download or undecodable data, clears the view's image.
            imageView.setImageBitmap(result);
        }
    }
}
