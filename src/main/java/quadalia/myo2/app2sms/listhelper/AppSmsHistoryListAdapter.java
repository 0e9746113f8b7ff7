/*
 * Feeds a RecyclerView with the sent-message history held in a list shared with the caller. Each
 * row shows a contact name or number, the send date and the message body, with an overflow menu
 * whose resend, redirect and delete choices go to the AppSmsFragmentComController. Deleting with
 * undo takes two steps: pendingRemoval marks an item, redraws it in the undo state and posts a
 * removal runnable to a Handler, which the undo click can cancel. When the runnable runs, remove
 * drops the item from the list and tells the controller. Rows capture their position at bind time,
 * so a removal rebinds the rows after it.
 */
package quadalia.myo2.app2sms.listhelper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.R;
import quadalia.myo2.app2sms.AppSmsFragmentComController;
import quadalia.myo2.app2sms.AppSmsUtils;
import quadalia.myo2.app2sms.OnItemRecyclerViewClickListener;
import quadalia.myo2.app_datamodels.app2sms.SMSStoringData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import subclasses.ExtButton;
import subclasses.ExtImageButton;

public class AppSmsHistoryListAdapter extends RecyclerView.Adapter<AppSmsHistoryListAdapter.ViewHolder> {

      private Context context;
      private List<SMSStoringData> list;
      private String nameNumber;
      private List<SMSStoringData> itemsPendingRemoval;
      private Handler handler = new Handler(); // handler for running delayed runnables
      private HashMap<SMSStoringData, Runnable> pendingRunnables = new HashMap<>(); // map of items to pending runnables, so we can cancel a removal if need be
      /**
       * With zero, the removal runnable is posted without delay and runs on the handler's next
       * pass through its message queue, so the undo state lasts only until then.
       */
      private static final int PENDING_REMOVAL_TIMEOUT = 0;
      private AppSmsFragmentComController listener;
      private OnItemRecyclerViewClickListener clickListener;

      public AppSmsHistoryListAdapter(Context context, List<SMSStoringData> list, AppSmsFragmentComController listener, OnItemRecyclerViewClickListener clickListener) {
          this.context = context;
          this.list = list;
          this.listener = listener;
          this.clickListener = clickListener;
          itemsPendingRemoval = new ArrayList<>();
      }

      /**
       * True only when READ_CONTACTS has been granted; contact lookups are skipped otherwise.
       */
      private static boolean checkContactPermission(Context context) {
          return ContextCompat.checkSelfPermission(context,
                  Manifest.permission.READ_CONTACTS)
                  == PackageManager.PERMISSION_GRANTED;
      }

    /**
     * True when every character is a digit or '+', as in "+49176". "Anna" or "0176 123" fail at
     * the first other character, and an empty string passes because the loop never runs.
     */
    private boolean checkNum(String number) {

        for (int i = 0; i < number.length(); i++) {
            String c = "";
            c = c + number.charAt(i);

            if (!Character.isDigit(number.charAt(i)) && !(c.equals("+"))) {
                return false;

            }

        }
        return true;

    }

    /**
     * Returns the display name of the first PhoneLookup match for the URI-encoded number. It
     * returns null when the permission is missing, the query gives no cursor, or nothing matches.
     */
    private static String getContactFullName(Context context, String number) {
          boolean isPermissionAllowed = checkContactPermission(context);
          String fullName = null;
          if (isPermissionAllowed) {
              Cursor cursor = context.getContentResolver().query(
                      Uri.withAppendedPath(
                              ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                              Uri.encode(number)),
                      new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null,
                      null);
              if (cursor == null) {
                  return null;
              } else {
                  if (cursor.moveToFirst()) {
                      fullName = cursor.getString(
                              cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                  }
                  if (!cursor.isClosed()) {
                      cursor.close();
                  }
              }
          }
          return fullName;
      }

    /**
     * Rebuilds the nameNumber field as a comma list. Pieces that pass checkNum stay as they are,
     * others are replaced through AppSmsUtils.getRecipientsName, and the pieces are joined with
     * commas. split drops trailing empty pieces, so "0176,0151," gives two pieces.
     */
    private String getNumberOrName() {
        StringBuilder builder = new StringBuilder();
        StringBuilder sb;
        String[] names = nameNumber.split(",");
        for (int i = 0; i < names.length; i++) {

            if (checkNum(names[i])) {

                if (i == names.length - 1) {

                    builder.append(names[i]);
                } else {
                    builder.append(names[i]);
                    builder.append(",");
                }
            } else {


                names[i] = AppSmsUtils.getRecipientsName(names[i]);
                if (i == names.length - 1) {
                    builder.append(names[i]);
                } else {
                    builder.append(names[i]);
                    builder.append(",");
                }
            }

        }
        // Commas become ", " and a resulting double space is collapsed once, so a joined "x, y"
        // becomes "x,  y" and then "x, y". A trailing comma is then cut off.
        sb = new StringBuilder(builder.toString().replace(",", ", "));
        sb = new StringBuilder(sb.toString().replace(",  ", ", "));
        if (sb.toString().trim().endsWith(",")) {
            int index = sb.lastIndexOf(",");
            sb = new StringBuilder(sb.substring(0, index));
        }

        return sb.toString();
    }

      @Override
      public int getItemCount() {
          return list.size();
      }

     /**
      * Membership relies on SMSStoringData equality through List.contains.
      */
     public boolean isPendingRemoval(int position) {
          SMSStoringData item = list.get(position);
          return itemsPendingRemoval.contains(item);
      }


      /**
       * Repeated calls for an item already pending do nothing, so at most one runnable is posted
       * per pending item.
       */
      public void pendingRemoval(int position) {
         final SMSStoringData item = list.get(position);
         if (!itemsPendingRemoval.contains(item)) {
             itemsPendingRemoval.add(item);
              // this will redraw row in "undo" state
             notifyItemChanged(position);
             // let's create, store and post a runnable to remove the item
             Runnable pendingRemovalRunnable = () -> remove(list.indexOf(item));
             handler.postDelayed(pendingRemovalRunnable, PENDING_REMOVAL_TIMEOUT);
             // Kept so the undo click can find and cancel this runnable.
             pendingRunnables.put(item, pendingRemovalRunnable);
         }
       }

       /**
        * The controller is called with the current position and false while the list still holds
        * the item.
        */
       public void remove(int position) {
         SMSStoringData item = list.get(position);
         if (itemsPendingRemoval.contains(item)) {
             itemsPendingRemoval.remove(item);
          }
       if (list.contains(item)) {
           listener.onDeleteSMS(position, false);
           list.remove(position);
           notifyItemRemoved(position);
           // Rows after the removed one are rebound, so their stored positions, used by the
           // overflow listener and the body tag, shift down by one.
           notifyItemRangeChanged(position, getItemCount() - position);
         }
        }


      @Override
      public AppSmsHistoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          return new ViewHolder(parent);
      }

      @Override
      public long getItemId(int position) {
          // The position doubles as the item id.
          return position;
      }

      @Override
      public void onBindViewHolder(ViewHolder holder, int position) {
          final SMSStoringData item = list.get(position);
          // Holders are reused, so both branches set the visibility and listeners of the views
          // they show or hide.
          if (itemsPendingRemoval.contains(item)) {
              holder.textView.setVisibility(View.GONE);
              holder.textView2.setVisibility(View.GONE);
              holder.textView3.setVisibility(View.GONE);
              holder.overflowButton.setVisibility(View.GONE);
              holder.undoButton.setClickable(true);
              holder.undoButton.setVisibility(View.INVISIBLE);
              // Undo cancels the queued removal, clears the pending mark and redraws the row at
              // the item's current index.
              holder.undoButton.setOnClickListener(v -> {
                  Runnable pendingRemovalRunnable = pendingRunnables.get(item);
                  pendingRunnables.remove(item);
                  if (pendingRemovalRunnable != null) handler.removeCallbacks(pendingRemovalRunnable);
                  itemsPendingRemoval.remove(item);
                  notifyItemChanged(list.indexOf(item));
              });
          } else {

              // Both name and number come from getNameOrNumber. A matching contact name replaces
              // that value when one is found, and the result is kept in the shared nameNumber
              // field.
              String name = list.get(position).getNameOrNumber();
              String number = list.get(position).getNameOrNumber();
              if (getContactFullName(context, number) != null) {
                      nameNumber = getContactFullName(context, number);
              } else {

                      nameNumber = name;

            }
            // The background is set explicitly because the holder may last have drawn another
            // item.
            holder.itemView.setBackgroundColor(Color.WHITE);
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setText(nameNumber);
            holder.textView2.setVisibility(View.VISIBLE);
            holder.textView2.setText(list.get(position).getDateTime());
            holder.textView3.setVisibility(View.VISIBLE);
            holder.textView3.setText(list.get(position).getMessage());
            holder.overflowButton.setVisibility(View.VISIBLE);
            // The popup listener keeps this bind-time position, which is why remove rebinds the
            // rows that follow.
            holder.overflowButton.setOnClickListener(new OnListItemPopUpListener(context, position));
            holder.undoButton.setVisibility(View.GONE);
            holder.undoButton.setOnClickListener(null);

            holder.msgBody.setClickable(true);
            // The position is stored as the tag, parsed back to an int on click, and passed with
            // this adapter to the click listener.
            holder.msgBody.setTag(position);
            holder.msgBody.setOnClickListener(view -> clickListener.onItemClicked(Integer.parseInt(view.getTag().toString()), this));
        }
    }


    /**
     * Holds one row's views from the history row layout: name or number, date, body, overflow
     * button, undo button, and the body container that takes clicks.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
          TextView textView;
          TextView textView2;
          TextView textView3;
          ExtImageButton overflowButton;
          ExtButton undoButton;
          LinearLayout msgBody;

          ViewHolder(ViewGroup parent) {
              super(LayoutInflater.from(parent.getContext()).
                      inflate(R.layout.o2theme_appsms_historylist_row, parent,false));
              textView = itemView.findViewById(R.id.msg_list_number_text);
              textView2 = itemView.findViewById(R.id.msg_list_datetime_text);
              textView3 = itemView.findViewById(R.id.msg_list_msgbody_text);
              overflowButton = itemView.findViewById(R.id.btn_overflow_menu);
              undoButton = itemView.findViewById(R.id.undo_button);
              msgBody = itemView.findViewById(R.id.msgbody_inner_layout);
          }

          @Override
          public void onClick(View view) {


          }

      }

    /**
     * Shows a modal popup anchored to the overflow button with resend, redirect and delete
     * entries. The clicked index follows the order the entries are added in the constructor.
     */
    private class OnListItemPopUpListener implements View.OnClickListener {

          private Context context;
          private int pos;
          ArrayList<String> menuItems;

          private OnListItemPopUpListener(Context context, int pos) {
              this.context = context;
              this.pos = pos;
              menuItems = new ArrayList<>();
              menuItems.add(context.getString(R.string.AppSMS_SMS_Detail_View_Button_Resend));
              menuItems.add(context.getString(R.string.AppSMS_SMS_Detail_View_Button_Redirect));
              menuItems.add(context.getString(R.string.AppSMS_SMS_Detail_View_Button_Delete));
          }

          @Override
          public void onClick(View view) {

              final ListPopupWindow window = new ListPopupWindow(context);
              // ListPopupWindow takes this width in pixels.
              window.setWidth(500);
              window.setModal(true);
              window.setOnItemClickListener((adapterView, view12, i, l) -> {
                  switch (i) {
                      case 0:
                          // Resend gets the row's name-or-number and message; redirect gets only
                          // the message.
                          listener.onResendSMS(list.get(pos).getNameOrNumber(), list.get(pos).getMessage());
                          window.dismiss();
                          break;
                      case 1:
                          listener.onRedirectSMS(list.get(pos).getMessage());
                          window.dismiss();
                          break;
                      case 2:
                          // Delete here goes straight to the controller with true, unlike remove,
                          // which passes false and also drops the item from this list.
                          listener.onDeleteSMS(pos, true);
                          window.dismiss();
                          break;
                  }

              });
              window.setDropDownGravity(Gravity.CENTER);
              window.setAdapter(new ListPopUpAdapter(menuItems));
              window.setAnchorView(view);
              window.show();
          }
      }
  }
