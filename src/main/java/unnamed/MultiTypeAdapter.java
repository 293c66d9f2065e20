/*
 * Supplies rows to a RecyclerView for four screens, with the layout chosen once by the
 * constructor's viewType rather than per position: 0 envelope images, 1 guests who have seen a
 * group, 2 invited guests with their reply status, any other value lope entries with an embedded
 * web view. onCreateViewHolder inflates the layout and caches its child views in a holder, and
 * onBindViewHolder fills them from items. The caller must set the public fields first, and several
 * of them hold different kinds of object depending on viewType.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import vip.invit.anna.R;
import vip.invit.anna.bean.Envelop;
import vip.invit.anna.bean.GroupMessageBean;
import vip.invit.anna.bean.Guest;
import vip.invit.anna.mvp.ui.EnvelopeActivity;
import vip.invit.anna.mvp.ui.GuestGroupHasSeenActivity;
import vip.invit.anna.mvp.ui.InviteGuestActivity;
import vip.invit.anna.mvp.ui.LopeActivity;
import vip.invit.anna.widget.RoundRectBgTextView;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
   /**
    * Cast in each branch to the activity class matching viewType (EnvelopeActivity,
    * GuestGroupHasSeenActivity, InviteGuestActivity or LopeActivity), so a mismatched activity
    * throws ClassCastException.
    */
   public BaseDialogActivity activity;
   /**
    * For type 1 a list of color strings passed to Color.parseColor; for types 0, 2 and the default
    * it must be the ClickDispatcher2 attached to every row.
    */
   public Object colors;
   public Object lopeInfo;
   /**
    * Element type follows viewType: Envelop for 0 and the default, GroupMessageBean for 1, Guest
    * for 2.
    */
   public ArrayList items;
   /**
    * For 0 and the default, the String id compared with each item's getId() to mark the selection;
    * for 1, the LayoutInflater used to inflate rows; for 2, the list of avatar color strings.
    */
   public Object selectedId;
   /**
    * Fixed for the adapter's life; every override switches on it and ignores the position type
    * RecyclerView passes in.
    */
   public final int viewType;

   public MultiTypeAdapter(int viewType) {
      super();
      this.viewType = viewType;
   }

   @Override
   public final int getItemCount() {
      // Types 0, 2 and the default report no rows while items is null; type 1 calls size()
      // directly, so items must be set before the list asks for a count.
      switch(this.viewType) {
      case 0:
         ArrayList envelopes = this.items;
         return envelopes == null ? 0 : envelopes.size();
      case 1:
         return this.items.size();
      case 2:
         ArrayList guests = this.items;
         return guests != null ? guests.size() : 0;
      default:
         ArrayList lopes = this.items;
         return lopes == null ? 0 : lopes.size();
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch(this.viewType) {
      case 0:
         EnvelopeViewHolder envelopeHolder = (EnvelopeViewHolder)holder;
         Envelop envelop = (Envelop)this.items.get(position);
         // An empty path shows the default drawable directly; otherwise Glide loads the path with
         // the same drawable as placeholder and error image, center-cropped.
         if (!TextUtils.isEmpty(envelop.getPath())) {
            ImageView envelopeImage = envelopeHolder.image;
            StringBuilder envelopeUrlBuilder = new StringBuilder();
            envelopeUrlBuilder.append(envelop.getPath());
            envelopeUrlBuilder.append("");
            String envelopeUrl = envelopeUrlBuilder.toString();
            if (!TextUtils.isEmpty(envelopeUrl) && envelopeImage != null) {
               com.bumptech.glide.request.RequestOptions envelopeOptions = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).override(400, 0);
               com.bumptech.glide.Glide.with(envelopeImage.getContext()).load(envelopeUrl).apply(envelopeOptions).centerCrop().placeholder(R.drawable.anna_default_img).error(R.drawable.anna_default_img).into(envelopeImage);
            }
         } else {
            envelopeHolder.image.setImageResource(R.drawable.anna_default_img);
         }

         if (envelop.getVip() == 1) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            envelopeHolder.vipIcon.setVisibility(0);
         } else {
            envelopeHolder.vipIcon.setVisibility(8);
         }

         // The selected envelope gets a visible mark with the color_ff8db3 stroke, and the break
         // skips the reset below, leaving its image visibility and player as they were.
         if (((String)this.selectedId).equals(envelop.getId())) {
            envelopeHolder.selectMark.setStrokeColor(((EnvelopeActivity)this.activity).getColor(R.color.color_ff8db3));
            envelopeHolder.selectMark.setVisibility(0);
            break;
         }

         // Holders are recycled, so non-selected rows must undo any earlier selected state: hide
         // the mark, show the image, and make the player transparent and paused.
         envelopeHolder.selectMark.setVisibility(8);
         envelopeHolder.image.setVisibility(0);
         PlayerView playerView = envelopeHolder.playerView;

         // getPlayer() returns null when no player is attached; any exception is swallowed so
         // binding still finishes.
         try {
            playerView.setAlpha(0.0F);
            playerView.getPlayer().pause();
         } catch (Exception ignored) {
         }
         break;
      case 1:
         SeenGuestViewHolder seenHolder = (SeenGuestViewHolder)holder;
         GroupMessageBean message = (GroupMessageBean)this.items.get(position);
         RoundRectBgTextView wordView = seenHolder.wordView;
         View whoView = seenHolder.whoView;
         TextView groupName = seenHolder.groupName;
         ArrayList colorList = (ArrayList)this.colors;
         // Colors cycle by position: with 5 colors, row 7 takes the color at index 2.
         wordView.setFillColor(Color.parseColor((String)colorList.get(position % colorList.size())));
         if (!TextUtils.isEmpty(message.getGuestName())) {
            // The avatar letter is the upper-cased first character of the name; a nameless entry
            // shows "?" and the text_your_friend string.
            seenHolder.wordView.setText(message.getGuestName().substring(0, 1).toUpperCase());
            groupName.setText(message.getGuestName());
         } else {
            seenHolder.wordView.setText("?");
            groupName.setText(R.string.text_your_friend);
         }

         // getUpdateAt() is multiplied by 1000, so it is read as seconds and turned into the
         // milliseconds Date expects; the text is the text_latest string, a space, then the
         // formatted date.
         seenHolder.groupTime.setText(((GuestGroupHasSeenActivity)this.activity).getString(R.string.text_latest) + " " + (new SimpleDateFormat("")).format(new Date(message.getUpdateAt() * 1000L)));
         // Only an isVisible value of 1 hides whoView; any other value shows it.
         if (message.getIsVisible() == 1) {
            whoView.setVisibility(8);
         } else {
            whoView.setVisibility(0);
         }

         // Both listeners receive this adapter and the holder, and differ only in the final
         // argument, 0 or 1.
         whoView.setOnClickListener(new GuestSeenClickListener(this, seenHolder, 0));
         seenHolder.privacyLayout.setOnClickListener(new GuestSeenClickListener(this, seenHolder, 1));
         break;
      case 2:
         InviteGuestViewHolder guestHolder = (InviteGuestViewHolder)holder;
         InviteGuestActivity inviteActivity = (InviteGuestActivity)this.activity;
         Guest guest = (Guest)this.items.get(position);
         RoundRectBgTextView guestAvatar = guestHolder.guestAvatar;
         // Here selectedId holds the avatar color list, cycled by position as in type 1.
         ArrayList avatarColors = (ArrayList)this.selectedId;
         guestAvatar.setFillColor(Color.parseColor((String)avatarColors.get(position % avatarColors.size())));
         if (!TextUtils.isEmpty(guest.getFullName())) {
            guestHolder.guestAvatar.setText(guest.getFullName().substring(0, 1).toUpperCase());
         }

         inviteActivity.getString(R.string.text_no_reply);
         inviteActivity.getString(R.string.text_replied);
         String label;
         // Status 0 shows the no-reply text and any other status the replied text; the label is
         // the name, a newline, then that text.
         if (guest.getStatus() == 0) {
            label = guest.getFullName() + "\n" + inviteActivity.getString(R.string.text_no_reply);
         } else {
            label = guest.getFullName() + "\n" + inviteActivity.getString(R.string.text_replied);
         }

         // styleRange gets the name's length as start and the label's length as end, which covers
         // the newline and status text: a 3-letter name with a 7-character status gives 3 and 11.
         // String.valueOf turns a null name into "null", the same 4 characters the concatenation
         // put into the label.
         guestHolder.guestName.setText(SpanUtils.styleRange(String.valueOf(guest.getFullName()).length(), label.length(), label));
         guestHolder.privacyLayout.setOnClickListener(new ClickAction(5, this, guestHolder));
         break;
      default:
         LopeViewHolder lopeHolder = (LopeViewHolder)holder;
         Envelop lope = (Envelop)this.items.get(position);
         // Same image loading as the envelope branch.
         if (!TextUtils.isEmpty(lope.getPath())) {
            ImageView lopeImage = lopeHolder.image;
            StringBuilder lopeUrlBuilder = new StringBuilder();
            lopeUrlBuilder.append(lope.getPath());
            lopeUrlBuilder.append("");
            String lopeUrl = lopeUrlBuilder.toString();
            if (!TextUtils.isEmpty(lopeUrl) && lopeImage != null) {
               com.bumptech.glide.request.RequestOptions lopeOptions = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).override(400, 0);
               com.bumptech.glide.Glide.with(lopeImage.getContext()).load(lopeUrl).apply(lopeOptions).centerCrop().placeholder(R.drawable.anna_default_img).error(R.drawable.anna_default_img).into(lopeImage);
            }
         } else {
            lopeHolder.image.setImageResource(R.drawable.anna_default_img);
         }

         if (lope.getVip() == 1) {
            lopeHolder.vipIcon.setVisibility(0);
         } else {
            lopeHolder.vipIcon.setVisibility(8);
         }

         // A selected lope row hides the still image and loads the entry's video URL into the web
         // view; other rows hide the mark and show the image again, undoing a recycled selected
         // state.
         if (((String)this.selectedId).equals(lope.getId())) {
            LopeActivity lopeActivity = (LopeActivity)this.activity;
            int strokeColor = R.color.color_ff8db3;
            lopeHolder.selectMark.setStrokeColor(lopeActivity.getColor(strokeColor));
            lopeHolder.selectMark.setVisibility(0);
            lopeHolder.webView.loadUrl(lope.getVideo());
            lopeHolder.image.setVisibility(8);
         } else {
            lopeHolder.selectMark.setVisibility(8);
            lopeHolder.image.setVisibility(0);
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
      // The type argument is ignored; each holder is built for this adapter's viewType, inflated
      // with attachToRoot false because RecyclerView attaches the row itself.
      switch(this.viewType) {
      case 0:
         EnvelopeViewHolder envelopeHolder = new EnvelopeViewHolder(LayoutInflater.from((EnvelopeActivity)this.activity).inflate(R.layout.item_envelop_view, parent, false));
         envelopeHolder.image = (ImageView)envelopeHolder.itemView.findViewById(R.id.img);
         envelopeHolder.vipIcon = (ImageView)envelopeHolder.itemView.findViewById(R.id.iv_vip);
         envelopeHolder.selectMark = (RoundRectBgTextView)envelopeHolder.itemView.findViewById(R.id.tv_select);
         envelopeHolder.playerView = (PlayerView)envelopeHolder.itemView.findViewById(R.id.player_view);
         // Each row shares the single click handler held in colors.
         envelopeHolder.itemView.setOnClickListener((ClickDispatcher2)this.colors);
         return envelopeHolder;
      case 1:
         // Type 1 inflates through the LayoutInflater kept in selectedId rather than one from the
         // activity, and sets no row listener here; its click handlers are attached during
         // binding.
         SeenGuestViewHolder seenHolder = new SeenGuestViewHolder(((LayoutInflater)this.selectedId).inflate(R.layout.item_rv_guestgroup_seen, parent, false));
         seenHolder.wordView = (RoundRectBgTextView)seenHolder.itemView.findViewById(R.id.tv_word);
         seenHolder.whoView = (RoundRectBgTextView)seenHolder.itemView.findViewById(R.id.tv_who);
         seenHolder.groupName = (TextView)seenHolder.itemView.findViewById(R.id.tv_group_name);
         seenHolder.groupTime = (TextView)seenHolder.itemView.findViewById(R.id.tv_group_time);
         seenHolder.privacyLayout = (FrameLayout)seenHolder.itemView.findViewById(R.id.ll_privacy);
         ImageView blurView = (ImageView)seenHolder.itemView.findViewById(R.id.iv_blur);
         return seenHolder;
      case 2:
         InviteGuestViewHolder guestHolder = new InviteGuestViewHolder(LayoutInflater.from((InviteGuestActivity)this.activity).inflate(R.layout.item_rv_invite_guest, parent, false));
         guestHolder.guestAvatar = (RoundRectBgTextView)guestHolder.itemView.findViewById(R.id.tv_guest);
         guestHolder.guestName = (TextView)guestHolder.itemView.findViewById(R.id.tv_guest_name);
         guestHolder.privacyLayout = (FrameLayout)guestHolder.itemView.findViewById(R.id.ll_privacy);
         guestHolder.itemView.setOnClickListener((ClickDispatcher2)this.colors);
         return guestHolder;
      default:
         LopeViewHolder lopeHolder = new LopeViewHolder(LayoutInflater.from((LopeActivity)this.activity).inflate(R.layout.item_lope_view, parent, false));
         lopeHolder.image = (ImageView)lopeHolder.itemView.findViewById(R.id.img);
         lopeHolder.vipIcon = (ImageView)lopeHolder.itemView.findViewById(R.id.iv_vip);
         lopeHolder.selectMark = (RoundRectBgTextView)lopeHolder.itemView.findViewById(R.id.tv_select);
         WebView webView = (WebView)lopeHolder.itemView.findViewById(R.id.webview);
         lopeHolder.webView = webView;
         lopeHolder.itemView.setOnClickListener((ClickDispatcher2)this.colors);
         // JavaScript is enabled on each lope row's web view before any video URL is loaded into
         // it at bind time.
         webView.getSettings().setJavaScriptEnabled(true);
         return lopeHolder;
      }
   }
}
