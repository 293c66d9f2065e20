package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import vip.invit.anna.mvp.ui.CardDesignActivity;

/**
 * Delayed follow-ups of CardDesignActivity, posted once the page thumbnails have settled; kind
 * picks the job: 0 and 2 close the loading box that stayed up while a module was replaced or an
 * edited image saved, and send the current page as drawn up as its new cover (see uploadCover), 1 brings the current page's thumbnail into view once the pages are loaded,
 * 3 brings the thumbnail now at the deleted one's place into view. It also carries the screen as
 * the context of the uploads that DispatchAdapter runs for it.
 */
public final class CardHolder implements Runnable {
    public final CardDesignActivity activity;
    public final Context context;
    public final int kind;

    public CardHolder(CardDesignActivity activity, int kind) {
        this.activity = activity;
        this.context = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        CardDesignActivity designActivity = this.activity;
        if (designActivity.isFinishing()) {
            return;
        }
        switch (kind) {
            case 1:
                scrollTo(designActivity, designActivity.pageIndex);
                return;
            case 3:
                scrollTo(designActivity, designActivity.selectedPosition);
                return;
            default:
                designActivity.dismissDialog();
                uploadCover(designActivity);
                return;
        }
    }

    /**
     * Draws the current page into page<millis>.jpg in the image folder and uploads it: DispatchAdapter
     * 0 (kind 0) or 1 (kind 2) answers the object key, which DispatchingCallback2 3 or 4 hands on to
     * CardPresenter.loadCardPage (updateModuleCover) on the main thread. A page not laid out sends
     * nothing.
     */
    private void uploadCover(CardDesignActivity designActivity) {
        RecyclerView.ViewHolder holder = designActivity.recyclerView == null ? null
                : designActivity.recyclerView.findViewHolderForAdapterPosition(designActivity.adapter.currentPosition);
        View page = holder instanceof ThumbnailAdapter.Holder ? ((ThumbnailAdapter.Holder) holder).page : null;
        if (page == null || page.getWidth() <= 0 || page.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(bitmap));
        String path = FileUtils2.getImgDir() + "page" + System.currentTimeMillis() + ".jpg";
        if (!FileUtils2.saveBitmapAsJpeg(bitmap, path)) {
            return;
        }
        LambdaObserver observer = new LambdaObserver(new DispatchingCallback2(kind == 0 ? 3 : 4, this),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        Observable.create(new DispatchAdapter(kind == 0 ? 0 : 1, this, path)).subscribeOn(Schedulers.io()).subscribe(observer);
        designActivity.addDisposable(observer);
    }

    private static void scrollTo(CardDesignActivity designActivity, int position) {
        int count = designActivity.moduleList.size();
        if (count == 0 || designActivity.recyclerView == null) {
            return;
        }
        int target = Math.max(0, Math.min(position, count - 1));
        designActivity.recyclerView.smoothScrollToPosition(target);
    }
}
