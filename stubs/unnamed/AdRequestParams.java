package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.TreeMap;

/**
 * Stand-in for the Google Mobile Ads request parameters (AdRequest.Builder's backing data and the
 * web ad host's query): test devices, custom targeting, network extras, content and neighbouring
 * URLs. Ads load nothing here; this only carries what the merged code sets and reads.
 */
public class AdRequestParams {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle customTargeting = new Bundle();
    public final Bundle networkExtras = new Bundle();
    public final ArrayList<String> neighboringUrls = new ArrayList<>();
    public String contentUrl;
    public Object query;
    public Object pubId;
    public Object mappver;
    public Object extras = new TreeMap<String, String>();
}
