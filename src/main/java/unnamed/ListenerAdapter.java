/*
 * One adapter class implements many listener and callback interfaces, and each method acts on a
 * single target object, casting it to whatever type that callback expects. The kind number, fixed
 * by the constructor, chooses between screens in onCancel, onConfirm, onToggle,
 * setBannerVisibility and toString. Other methods use the target directly: a diff state for list
 * comparison, a keyset builder for key management, a protobuf writer for group encoding, a deque
 * used as an entry pool, or an activity for UI events. Several UI callbacks start RxJava chains
 * whose observers are registered as disposables on the activity.
 */
package unnamed;

import com.android.billingclient.api.Purchase;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import vip.invit.anna.R;
import vip.invit.anna.bean.Music;
import vip.invit.anna.mvp.ui.AccountActivity;
import vip.invit.anna.mvp.ui.AdActivity;
import vip.invit.anna.mvp.ui.CardDesignTextActivity;
import vip.invit.anna.mvp.ui.CardDesignTextActivity2;
import vip.invit.anna.mvp.ui.EffectsActivity2;
import vip.invit.anna.mvp.ui.EmailSettingActivity;
import vip.invit.anna.mvp.ui.FeedbackActivity;
import vip.invit.anna.mvp.ui.GuestActivity;
import vip.invit.anna.mvp.ui.GuestEidtGroupActivity;
import vip.invit.anna.mvp.ui.GuestMoreActivity;
import vip.invit.anna.mvp.ui.ImageAndVideoDealActivity;
import vip.invit.anna.mvp.ui.MessageSettingActivity;
import vip.invit.anna.mvp.ui.MusicChooseActivity;
import vip.invit.anna.mvp.ui.MusicRecordActivity;
import vip.invit.anna.mvp.ui.MyCardActivity;

public final class ListenerAdapter implements vip.invit.anna.widget.BubbleSeekBar.OnProgressChangedListener, ColorListener, ColorChangeListener,
        androidx.core.widget.NestedScrollView.OnScrollChangeListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, MusicListener, Cleanable, TargetHolder, WindowInsetsListener, BindListener, CacheProvider, ToggleListener, ValueConsumer, TipDialogListener, EffectListener, PageListener, OptionalLookup {
   /**
    * Picks the branch in kind-switched methods; the constructors set 10 for a protobuf writer and
    * 17 for a gesture detector, and the other constructors take it from the caller.
    */
   public final int kind;
   /**
    * Every method casts this to the type its callback needs, so calling a method that does not
    * match the target type throws ClassCastException.
    */
   public Object target;
   public static final DefaultSettings defaultSettings
      = new DefaultSettings(0, 0, 0, false, false);
   /**
    * Created lazily by getInstance and shared afterwards.
    */
   public static ListenerAdapter instance;
   /**
    * Kind 1 with nine floats as its target; toString returns "Bradford" for this kind.
    */
   public static final ListenerAdapter bradfordMatrix = new ListenerAdapter(1,
      new float[]{
         0.8951F,
         -0.7502F,
         0.0389F,
         0.2664F,
         1.7135F,
         -0.0685F,
         -0.1614F,
         0.0367F,
         1.0296F
      });
   /**
    * Fallback factory used by the kind-2 constructor when the reflective lookup fails.
    */
   public static final Sentinel sentinel = new Sentinel(1);

   /**
    * Links the writer back to this adapter through writer.delegate, which writeGroup later hands
    * to the schema for nested messages.
    */
   public ListenerAdapter(ProtoWriter writer) {
      this.kind = 10;
      Charset charset = ProtoInternal.CHARSET;
      this.target = writer;
      writer.delegate = this;
   }

   /**
    * A null handler makes GestureDetector deliver events on the calling thread's looper.
    */
   public ListenerAdapter(Context context, GestureDetector.OnGestureListener listener) {
      this.kind = 17;
      this.target = new GestureDetector(context, listener, null);
   }

   public ListenerAdapter(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 2 builds a composite message-info factory, kind 7 creates an empty deque used as the
    * pool for recycle, and any other kind leaves target null.
    */
   public ListenerAdapter(int kind) {
      this.kind = kind;
      switch (kind) {
         case 2: {
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            MessageInfoSource descriptorFactory;
            try {
               descriptorFactory = (MessageInfoSource) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                  .getDeclaredMethod("getInstance")
                  .invoke(null);
            } catch (Exception e) {
               // The descriptor-based factory is optional; fall back to the built-in one
               descriptorFactory = sentinel;
            }

            // Sentinel.DEFAULT comes first in the array; the reflected factory, or sentinel if the
            // lookup failed, comes second.
            MessageInfoSource[] factories = new MessageInfoSource[]{
               Sentinel.DEFAULT, descriptorFactory
            };
            CompositeFactory composite = new CompositeFactory();
            composite.factories = factories;
            Charset charset = ProtoInternal.CHARSET;
            this.target = composite;
            return;
         }
         case 7:
            this.target = new ArrayDeque<>(0);
            return;
         default:
            return;
      }
   }

   /**
    * Creates the kind-0 instance on the first call and returns that same object on later calls;
    * holding the class monitor keeps two threads from both creating it.
    */
   public static synchronized ListenerAdapter getInstance() {
      synchronized (ListenerAdapter.class) {
         if (instance == null) {
            instance = new ListenerAdapter(0);
         }

         return instance;
      }
   }

   /**
    * Target is an ImageAndVideoDealActivity and value a file path. File.length returns 0 for a
    * missing file, so both missing and empty files take the failure path below.
    */
   @Override
   public void accept(Object value) {
      String path = (String) value;
      ImageAndVideoDealActivity activity = (ImageAndVideoDealActivity) this.target;
      if (path != null && new File(path).length() > 0L) {
         activity.filePath = path;
         activity.showLoadingDialog();
         // Task 12 runs on the io scheduler and its results reach MultiDispatchCallback 1 on the
         // main thread; errors go to RxJava's missing-error handler, not to a local callback.
         TaskLambda task = new TaskLambda(12, this, path);
         io.reactivex.Observable stream = io.reactivex.Observable.create(task)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
         MultiDispatchCallback callback = new MultiDispatchCallback(1, this);
         io.reactivex.functions.Consumer onError = io.reactivex.internal.functions.Functions.ON_ERROR_MISSING;
         io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver(callback, onError, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
         stream.subscribe(observer);
         // Registering the observer lets the activity dispose the chain with its other
         // subscriptions.
         activity.addDisposable(observer);
         return;
      }

      // The failure path closes the loading dialog and shows the update_fail text followed by "1".
      activity.dismissDialog();
      if (path != null) {
         new File(path).length();
      }

      ToastUtil.show(activity.getString(R.string.update_fail) + "1");
   }

   /**
    * Both items present: the item callback decides. Both null: equal. Exactly one null:
    * Fail.fail() runs, then the result is false.
    */
   public boolean areContentsSame(int oldPosition, int newPosition) {
      DiffState state = (DiffState)this.target;
      Object oldItem = ((List)state.oldItems).get(oldPosition);
      Object newItem = ((List)state.newItems).get(newPosition);
      if (oldItem != null && newItem != null) {
         return ((ItemDiffCallback)((DiffConfig)state.config).holder.callback).areContentsTheSame(oldItem, newItem);
      } else if (oldItem == null && newItem == null) {
         return true;
      } else {
         Fail.fail();
         return false;
      }
   }

   /**
    * Unlike areContentsSame, a single null item just returns false, with no Fail.fail() call.
    */
   public boolean areItemsSame(int oldPosition, int newPosition) {
      DiffState state = (DiffState)this.target;
      Object oldItem = ((List)state.oldItems).get(oldPosition);
      Object newItem = ((List)state.newItems).get(newPosition);
      if (oldItem != null && newItem != null) {
         return ((ItemDiffCallback)((DiffConfig)state.config).holder.callback).areItemsTheSame(oldItem, newItem);
      } else {
         return oldItem == null && newItem == null;
      }
   }

   @Override
   public void cleanup() {
   }

   @Override
   public Object findOptional(Object value) {
      ResponseBodyBase body = (ResponseBodyBase)value;
      return Optional.ofNullable(((OptionalLookup)this.target).findOptional(body));
   }

   public Object getChangePayloadAt(int oldPosition, int newPosition) {
      DiffState state = (DiffState)this.target;
      Object oldItem = ((List)state.oldItems).get(oldPosition);
      Object newItem = ((List)state.newItems).get(newPosition);
      if (oldItem != null && newItem != null) {
         return ((ItemDiffCallback)((DiffConfig)state.config).holder.callback).getChangePayload(oldItem, newItem);
      } else {
         Fail.fail();
         return null;
      }
   }

   @Override
   public File getCacheDir() {
      File directory = (File)this.target;
      if (directory.isDirectory()) {
         return directory;
      } else {
         Checks.fail("cache file must be a directory");
         return null;
      }
   }

   /**
    * A keyset with zero keys is rejected. Every throwable, checked or not, is rethrown unwrapped
    * through sneakyThrow, so a GeneralSecurityException reaches the caller even though this method
    * does not declare it.
    */
   public synchronized KeysetHolder getKeysetHandle() {
      try {
         KeysetData keyset = (KeysetData)((KeysetBuilder)this.target).build();
         if (keyset.size() <= 0) {
            throw new GeneralSecurityException("empty keyset");
         }

         return new KeysetHolder(keyset);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public Object getTarget() {
      return this.target;
   }

   /**
    * Payloads are Play Billing purchases. Only those in state 1 (PURCHASED) are acknowledged, and
    * a null or empty list does nothing.
    */
   @Override
   public void onBindItems(ItemHolder holder, List payloads) {
      if (payloads != null && payloads.size() > 0) {
         for (Purchase result : (List<Purchase>) payloads) {
            if (result.getPurchaseState() == 1) {
               ((MyCardActivity)this.target).acknowledgePurchase(result);
            }
         }
      }
   }

   /**
    * Runs only when editMap has a field_css key. A null or empty value starts from an empty JSON
    * object; otherwise the existing style is kept and only color changes, so {"fontSize":12}
    * becomes {"fontSize":12,"color":hex}.
    */
   @Override
   public void onColorChanged(int color) {
      CardDesignTextActivity2 activity = (CardDesignTextActivity2)this.target;
      String hexColor = CardDesignTextActivity2.colorToHex(color);
      if (activity.editMap != null && activity.editMap.containsKey("field_css")) {
         try {
            JSONObject css;
            if (TextUtils.isEmpty((String)activity.editMap.get("field_css"))) {
               css = new JSONObject();
            } else {
               css = new JSONObject((String)activity.editMap.get("field_css"));
            }

            css.put("color", hexColor);
            // The style goes back as a string before the view refreshes, so the refresh sees the
            // new color.
            activity.editMap.put("field_css", css.toString());
            activity.cardPageView.refresh();
            activity.edited = true;
            if (!TextUtils.isEmpty(hexColor)) {
               activity.colorBorderView.setFillColor(hexColor);
               return;
            }
         } catch (JSONException e) {
            // Malformed field_css JSON is only logged; nothing is changed or refreshed.
            e.printStackTrace();
         }
      }
   }

   /**
    * Kind 3 only closes the dialog; every other kind also shows the record screen's permission
    * view again.
    */
   @Override
   public void onCancel(TipDialog dialog) {
      switch (this.kind) {
         case 3:
            dialog.dismiss();
            break;
         default:
            dialog.dismiss();
            ((MusicRecordActivity)this.target).permissionView.setVisibility(View.VISIBLE);
      }
   }

   @Override
   public void onEffectSelected() {
      // Loads effects for the page kind stored on the activity; onRefresh also reaches this
      // method.
      EffectsActivity2 activity = (EffectsActivity2)this.target;
      ((CardPresenter)activity.presenter).loadPageEffects(activity.kind);
   }

   /** A seek bar of the text editor moved: the same as onLineHeightChanged. */
   @Override
   public void onProgressChanged(int progress, boolean fromUser) {
      onLineHeightChanged(progress, fromUser);
   }

   /**
    * Applies only to changes made by the user. It writes lineHeight into field_css, so 24 gives
    * "lineHeight":24, then records the field key in changedKeys once, so repeated moves on the
    * same field add no duplicates.
    */
   @Override
   public void onLineHeightChanged(int height, boolean change) {
      CardDesignTextActivity activity = (CardDesignTextActivity)this.target;
      ArrayList<String> changedKeys = activity.changedKeys;
      if (change && activity.editData != null && activity.editData.containsKey("field_css")) {
         try {
            JSONObject css;
            if (TextUtils.isEmpty((String)activity.editData.get("field_css"))) {
               css = new JSONObject();
            } else {
               css = new JSONObject((String)activity.editData.get("field_css"));
            }

            css.put("lineHeight", height);
            activity.editData.put("field_css", css.toString());
            activity.cardView.update();
            activity.modified = true;
            if (changedKeys.contains(activity.editData.get("key").toString())) {
               return;
            }

            changedKeys.add(activity.editData.get("key").toString());
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }
   }

   @Override
   public void onMusicSelected(int position) {
      MusicChooseActivity activity = (MusicChooseActivity)this.target;
      ArrayList<Music> musicList = activity.musicList;
      // An out-of-range position is ignored, and the screen stays open.
      if (position >= 0 && position < musicList.size()) {
         Intent intent = new Intent();
         intent.putExtra("path", ((Music)musicList.get(position)).getPath());
         intent.putExtra("name", ((Music)musicList.get(position)).getName());
         intent.putExtra("singer", ((Music)musicList.get(position)).getSinger());
         // Result code -1 is RESULT_OK; the chosen track's path, name and singer travel back in
         // the intent extras.
         activity.setResult(-1, intent);
         activity.finish();
         activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
      }
   }

   @Override
   public void onPageScrolled(int position) {
   }

   /**
    * Kind 3 opens email settings. Any other kind asks for RECORD_AUDIO and passes each permission
    * result to MultiDispatchCallback 13.
    */
   @Override
   public void onConfirm(TipDialog dialog) {
      switch (this.kind) {
         case 3:
            dialog.dismiss();
            ((AccountActivity)this.target).startPage(null, EmailSettingActivity.class);
            break;
         default:
            dialog.dismiss();
            MusicRecordActivity activity = (MusicRecordActivity)this.target;
            final io.reactivex.Observable permissions = new Holder(activity).requestEachPermission("android.permission.RECORD_AUDIO");
            MultiDispatchCallback callback = new MultiDispatchCallback(13, this);
            io.reactivex.functions.Consumer onError = io.reactivex.internal.functions.Functions.ON_ERROR_MISSING;
            final io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver(callback, onError, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            permissions.subscribe(observer);
            activity.addDisposable(observer);
      }
   }

   @Override
   public void onScrollStateChanged(int state) {
   }

   @Override
   public void onToggle(boolean val) {
      // Kind 19 flips emailStatus between 0 and 1 and ignores val, and any nonzero status becomes
      // 0. Other kinds save bullet_on as 1 or 0 for the card.
      switch (this.kind) {
         case 19:
            GuestEidtGroupActivity groupActivity = (GuestEidtGroupActivity)this.target;
            if (groupActivity.emailStatus == 0) {
               groupActivity.emailStatus = 1;
            } else {
               groupActivity.emailStatus = 0;
            }
            break;
         default:
            MessageSettingActivity settingActivity = (MessageSettingActivity)this.target;
            if (val) {
               ((MessageSettingPresenter)settingActivity.presenter).saveSetting(1, settingActivity.cardId, "bullet_on");
            } else {
               ((MessageSettingPresenter)settingActivity.presenter).saveSetting(0, settingActivity.cardId, "bullet_on");
            }
      }
   }

   @Override
   public ViewInsets onApplyWindowInsets(View view, ViewInsets windowInsets) {
      androidx.core.view.WindowInsetsCompat impl = windowInsets.insets;
      CoordinatorLayout layout = (CoordinatorLayout)this.target;
      // The last insets are kept in the layout's tag, so an equal set arriving again skips the
      // redraw and relayout.
      if (!Objects.equals(layout.getTag(), windowInsets)) {
         layout.setTag(windowInsets);
         boolean hasTopInset = windowInsets.getTop() > 0;
         // The layout skips drawing only when there is no top inset to paint and no background.
         layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
         if (!impl.isConsumed()) {
            int childCount = layout.getChildCount();

            for (int index = 0; index < childCount; index++) {
               View child = layout.getChildAt(index);
               WeakHashMap registry = ViewSupport.registry;
               if (child.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams)child.getLayoutParams()).getBehavior() != null && impl.isConsumed()) {
                  break;
               }
            }
         }

         // Runs only when the insets changed; the insets object is always returned unchanged.
         layout.requestLayout();
      }

      return windowInsets;
   }

   /**
    * Holds the instance lock so the id check in createKey and the append act as one step; those
    * methods lock the same monitor, and the lock is reentrant.
    */
   public void addNewKey(KeyTemplateInfo template) throws GeneralSecurityException {
      synchronized(this) {
         KeysetKey key = this.createKey(KeyMaterialFactory.create(template), template.getOutputPrefixType());
         KeysetBuilder builder = (KeysetBuilder)this.target;
         builder.clear();
         ((KeysetData)builder.message).addKey(key);
      }
   }

   // Wraps the serialized message in group start (3) and group end (4) tags.
   public void writeGroup(int fieldNumber, Object value, PrintFinisher schema) throws IOException {
      ProtoWriter writer = (ProtoWriter)this.target;
      MessageBase message = (MessageBase)value;
      writer.writeTag(fieldNumber, 3);
      // Between the start and end tags the schema writes the message's fields through
      // writer.delegate, which is this adapter for kind 10.
      schema.serialize(message, writer.delegate);
      writer.writeTag(fieldNumber, 4);
   }

   /**
    * A view with no parent is not hidden, but the target still gets position 0.
    */
   public void hideView(View view) {
      if (view.getParent() != null) {
         view.setVisibility(8);
      }

      ((PositionListener)this.target).onPosition(0);
   }

   // Shows the back views once the scroll offset reaches 85dp and hides them below it.
   @Override
   public void setBannerVisibility(int offset) {
      // Kind 4 handles AdActivity, 16 FeedbackActivity and 18 GuestActivity, which also toggles
      // its right navigation view; any other kind handles GuestMoreActivity.
      switch (this.kind) {
         case 4: {
            int threshold = DpUtil.dpToPx(85.0F);
            AdActivity activity = (AdActivity)this.target;
            View back = activity.ivBack2;
            if (offset >= threshold) {
               // Visibility changes only on a real crossing. A view that is GONE (8) is shown, a
               // VISIBLE (0) one is hidden, and INVISIBLE is left alone. If the threshold is 255,
               // offset 300 shows the view and 100 hides it.
               if (back.getVisibility() == 8) {
                  activity.ivBack2.setVisibility(0);
               }
            } else if (back.getVisibility() == 0) {
               activity.ivBack2.setVisibility(8);
            }
            return;
         }
         case 16: {
            int threshold = DpUtil.dpToPx(85.0F);
            FeedbackActivity activity = (FeedbackActivity)this.target;
            View back = activity.backImage;
            if (offset >= threshold) {
               if (back.getVisibility() == 8) {
                  activity.backImage.setVisibility(0);
               }
            } else if (back.getVisibility() == 0) {
               activity.backImage.setVisibility(8);
            }
            return;
         }
         case 18: {
            int threshold = DpUtil.dpToPx(85.0F);
            GuestActivity activity = (GuestActivity)this.target;
            View back = activity.backView;
            if (offset >= threshold) {
               if (back.getVisibility() == 8) {
                  activity.backView.setVisibility(0);
                  activity.rightNavView2.setVisibility(0);
               }
            } else if (back.getVisibility() == 0) {
               activity.backView.setVisibility(8);
               activity.rightNavView2.setVisibility(8);
            }
            return;
         }
         default: {
            int threshold = DpUtil.dpToPx(85.0F);
            GuestMoreActivity activity = (GuestMoreActivity)this.target;
            View back = activity.backImage;
            if (offset >= threshold) {
               if (back.getVisibility() == 8) {
                  activity.backImage.setVisibility(0);
               }
            } else if (back.getVisibility() == 0) {
               activity.backImage.setVisibility(8);
            }
            return;
         }
      }
   }

   /**
    * A linear scan that returns true on the first matching id; an empty keyset gives false.
    */
   public boolean containsKeyId(int keyId) {
      synchronized(this) {
         Iterator iterator = Collections.unmodifiableList(((KeysetData)((KeysetBuilder)this.target).message).getKeys()).iterator();
         while (iterator.hasNext()) {
            if (((KeysetKey)iterator.next()).getKeyId() == keyId) {
               return true;
            }
         }

         return false;
      }
   }

   /**
    * Draws ids from KeyIds.generateId until one is not already in the keyset, then rejects
    * UNKNOWN_PREFIX. The new key is enabled and carries the material, id and prefix type.
    */
   public KeysetKey createKey(KeyMaterial keyMaterial, PrefixType outputPrefixType) throws GeneralSecurityException {
      synchronized(this) {
         int keyId = KeyIds.generateId();

         while (true) {
            if (!this.containsKeyId(keyId)) {
               if (outputPrefixType == PrefixType.UNKNOWN_PREFIX) {
                  throw new GeneralSecurityException("unknown output prefix type");
               }

               KeyBuilder builder = KeysetKey.newBuilder();
               builder.clear();
               ((KeysetKey)builder.message).setParams(keyMaterial);
               builder.clear();
               ((KeysetKey)builder.message).setKeyId(keyId);
               builder.clear();
               ((KeysetKey)builder.message).setStatusEnabled();
               builder.clear();
               ((KeysetKey)builder.message).setOutputPrefixType(outputPrefixType);
               return (KeysetKey)builder.build();
            }

            keyId = KeyIds.generateId();
         }
      }
   }

   /**
    * Clearing key and value keeps pooled entries from holding references; entries go to the tail
    * of the kind-7 deque.
    */
   public void recycle(PooledEntry entry) {
      synchronized(this) {
         entry.key = null;
         entry.value = null;
         ((ArrayDeque)this.target).offer(entry);
      }
   }

   @Override
   public String toString() {
      // Only kind 1, the shared matrix instance, has a custom name.
      switch (this.kind) {
         case 1:
            return "Bradford";
         default:
            return super.toString();
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /** A screen's scroll view moved: shows or hides its back views (setBannerVisibility). */
   @Override
   public void onScrollChange(androidx.core.widget.NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      // Only the vertical offset matters; horizontal scrolling is ignored.
      setBannerVisibility(scrollY);
   }

   /** Pull-to-refresh on the effects screen: loads the effects again (onEffectSelected). */
   @Override
   public void onRefresh() {
      onEffectSelected();
   }
}
