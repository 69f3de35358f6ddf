/*
 * Shows contacts as RecyclerView rows. Each row has a checkbox whose state mirrors
 * ContactSearchActivity's selection, and a comment view that appears when the contact's digits
 * match a key holder's number. Rows are inflated from item_contact_search and their views are
 * filled by ButterKnife. Each bind attaches fresh ContactSearchAdapter$1 and $2 listeners, so taps
 * and checkbox changes go back to the activity's setSelected, isSelected and setAllUnChecked. The
 * constructor also builds a scheduled executor, a Guava listening wrapper around it and a
 * UI-thread executor.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.storage.Contact;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;

import d.a.a.a.CommonUtils;
import common.UiThreadExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * RecyclerView adapter that lists contacts for ContactSearchActivity. Item count, holder creation
 * and binding go through contactList, one row per contact.
 */
public class ContactSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    public final String TAG = ContactSearchAdapter.class.getSimpleName();
    public ArrayList<Contact> contactList;
    /**
     * May be null; binding then treats no contact as already holding a key.
     */
    public List<PhoneKeyInfo> phoneKeyInfoList;
    public ScheduledExecutorService executorService;
    public ListeningExecutorService listeningExecutorService;
    public UiThreadExecutor uiThreadExecutor;
    /**
     * The activity owns the selection state, and this adapter only reads and updates it.
     */
    public ContactSearchActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    public ContactSearchAdapter(ContactSearchActivity activity, ArrayList<Contact> contactList) {
        String threadName = d_2.get("303");
        // Thread count is picked through a value looked up in d_2
        int selector = d_2.get(353);
        // A zero lookup passes 3 to CommonUtils.newScheduledExecutor along with the thread name from the first lookup.
        executorService = CommonUtils.newScheduledExecutor(threadName, (selector >= 0 ? (selector != 0 ? -104 : 3) : 154));
        // Guava's listeningDecorator wraps the scheduled executor so that submitted tasks return
        // ListenableFutures while running on the same threads.
        listeningExecutorService = MoreExecutors.listeningDecorator(executorService);
        uiThreadExecutor = new UiThreadExecutor();
        this.activity = activity;
        this.contactList = contactList;
    }

    @Override
    public int getItemCount() {
        // contactList must be non-null, or this throws.
        return contactList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_search, parent, false);
        return new ViewHolder(activity, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder row = (ViewHolder) holder;
        Contact contact = contactList.get(position);
        row.tvContactName.setText(contact.name);
        row.tvContactNumber.setText(contact.number);
        row.tvRelation.setText(contact.email);
        // A contact who already holds a key of the vehicle says so.
        boolean shared = false;
        // Non-digits are stripped so that formatting does not matter; for example, "12-34" and
        // "1234" both become "1234". A null number becomes empty.
        String number = contact.number == null ? "" : contact.number.replaceAll("[^0-9]", "");
        if (phoneKeyInfoList != null) {
            for (PhoneKeyInfo key : phoneKeyInfoList) {
                // An empty number never matches, and once any key matches, the or-assignment keeps
                // shared true through the rest of the loop.
                shared |= !number.isEmpty() && key.nomineeHP != null && number.equals(key.nomineeHP.replaceAll("[^0-9]", ""));
            }
        }
        row.tvComment.setVisibility(shared ? View.VISIBLE : View.GONE);
        // The old listener is removed first because setChecked fires it, and on a recycled row it
        // belongs to the previously bound contact.
        row.cbContact.setOnCheckedChangeListener(null);
        row.cbContact.setChecked(activity.isSelected(contact) >= 0);
        row.cbContact.setOnCheckedChangeListener(new ContactSearchAdapter$2(this, contact));
        // A tap anywhere on the row toggles this contact's selection through
        // ContactSearchAdapter$1.
        row.itemView.setOnClickListener(new ContactSearchAdapter$1(this, contact));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        // Views connected to this class with ButterKnife

        @BindView(R.id.cb_contact)
        public CheckBox cbContact;

        @BindView(R.id.iv_contact)
        public ImageView ivContact;

        @BindView(R.id.tv_contact_name)
        public TextView tvContactName;

        @BindView(R.id.tv_relation)
        public TextView tvRelation;

        @BindView(R.id.tv_contact_number)
        public TextView tvContactNumber;

        @BindView(R.id.tv_comment)
        public TextView tvComment;

        public ViewHolder(androidx.fragment.app.FragmentActivity owner, View itemView) {
            super(itemView);
            // ButterKnife.bind runs this holder's generated
            // ContactSearchAdapter$ViewHolder_ViewBinding, which fills the fields below from
            // itemView.
            ButterKnife.bind(this, itemView);
        }

    }

}
