/*
 * Maps layout resource ids to the binding classes that wrap them. A static block registers each
 * layout at class load, storing the tag its root view must carry, a constructor for the binding
 * and a reverse tag-to-id entry. getDataBinder checks a view's tag against the stored one before
 * building the binding, and getLayoutId answers the reverse question. collectDependencies lists
 * the mappers of the libraries and SDK modules the app uses. The three tables are filled only in
 * the static block, so every instance shares them.
 */
package hfqz.mkxj.sjdcp;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiFunction;

import flc.ast.databinding.ActivityAddDebugBindingImpl;
import flc.ast.databinding.ActivityDebugBindingImpl;
import flc.ast.databinding.ActivityDnsBindingImpl;
import flc.ast.databinding.ActivityMainBindingImpl;
import flc.ast.databinding.FragmentNetworkBindingImpl;
import flc.ast.databinding.FragmentTestBindingImpl;
import flc.ast.databinding.DialogDeleteBindingImpl;
import flc.ast.databinding.FragmentDebugBindingImpl;
import flc.ast.databinding.ActivityTracerouteBindingImpl;
import flc.ast.databinding.ActivityMtrBindingImpl;
import flc.ast.databinding.ActivityPortScanBindingImpl;
import flc.ast.databinding.ActivityNetworkDiagnosisBindingImpl;
import flc.ast.databinding.ActivityQrCreateBindingImpl;
import flc.ast.databinding.ActivitySettingBindingImpl;
import flc.ast.databinding.ActivityExploreBindingImpl;
import flc.ast.databinding.ActivityIpScanBindingImpl;
import flc.ast.databinding.ActivityTcpingBindingImpl;
import flc.ast.databinding.ActivityWebContrastBindingImpl;
import flc.ast.databinding.DialogDeleteBindingImpl;
import flc.ast.databinding.FragmentDebugBindingImpl;

/**
 * Data binding mapper of the app: each bound layout, the tag its root carries, and the binding that
 * is made for it. The modules' mappers are joined through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layout id to the tag its root view must carry, for example layout/activity_dns_0 for
     * activity_dns.
     */
    private static final SparseArray<String> tagRequired = new SparseArray<>();
    /**
     * Layout id to a function that builds the binding from a component and a root view; add fills
     * it together with tagRequired, so any id in one is in the other.
     */
    private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> bindings = new SparseArray<>();
    /**
     * Reverse of tagRequired, from tag to layout id; read by getLayoutId.
     */
    private static final HashMap<String, Integer> idsByLayout = new HashMap<>();

    static {
        // Each call registers one layout; the name string becomes the tag the layout's root is
        // checked against, so it must match the resource name.
        add(R.layout.activity_dns, "activity_dns", ActivityDnsBindingImpl::new);
        add(R.layout.activity_main, "activity_main", ActivityMainBindingImpl::new);
        add(R.layout.fragment_network, "fragment_network", FragmentNetworkBindingImpl::new);
        add(R.layout.fragment_test, "fragment_test", FragmentTestBindingImpl::new);
        add(R.layout.activity_debug, "activity_debug", ActivityDebugBindingImpl::new);
        add(R.layout.activity_add_debug, "activity_add_debug", ActivityAddDebugBindingImpl::new);
        add(R.layout.fragment_debug, "fragment_debug", FragmentDebugBindingImpl::new);
        add(R.layout.dialog_delete, "dialog_delete", DialogDeleteBindingImpl::new);
        add(R.layout.activity_traceroute, "activity_traceroute", ActivityTracerouteBindingImpl::new);
        add(R.layout.activity_mtr, "activity_mtr", ActivityMtrBindingImpl::new);
        add(R.layout.activity_port_scan, "activity_port_scan", ActivityPortScanBindingImpl::new);
        add(R.layout.activity_network_diagnosis, "activity_network_diagnosis", ActivityNetworkDiagnosisBindingImpl::new);
        add(R.layout.activity_qr_create, "activity_qr_create", ActivityQrCreateBindingImpl::new);
        add(R.layout.activity_setting, "activity_setting", ActivitySettingBindingImpl::new);
        add(R.layout.activity_explore, "activity_explore", ActivityExploreBindingImpl::new);
        add(R.layout.activity_tcping, "activity_tcping", ActivityTcpingBindingImpl::new);
        add(R.layout.activity_ip_scan, "activity_ip_scan", ActivityIpScanBindingImpl::new);
        add(R.layout.activity_web_contrast, "activity_web_contrast", ActivityWebContrastBindingImpl::new);
        add(R.layout.activity_debug, "activity_debug", ActivityDebugBindingImpl::new);
        add(R.layout.activity_add_debug, "activity_add_debug", ActivityAddDebugBindingImpl::new);
        add(R.layout.fragment_debug, "fragment_debug", FragmentDebugBindingImpl::new);
        add(R.layout.dialog_delete, "dialog_delete", DialogDeleteBindingImpl::new);
    }

    /**
     * Builds the tag from the name, so fragment_test gives layout/fragment_test_0, and writes all
     * three tables together so they stay consistent. A later call with the same id or tag replaces
     * the earlier entries.
     */
    private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
        String tag = "layout/" + name + "_0";
        tagRequired.put(layoutId, tag);
        bindings.put(layoutId, binding);
        idsByLayout.put(tag, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String tag = tagRequired.get(layoutId);
        // No tag means this mapper has no binding for the layout, which it reports with null
        // rather than an error.
        if (tag == null) {
            return null;
        }
        Object viewTag = view.getTag();
        // A root without a tag cannot be checked, so this is an error rather than a null result.
        if (viewTag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The match must be exact; a root tagged layout/activity_main_0 is rejected when
        // activity_dns is asked for.
        if (!tag.equals(viewTag)) {
            throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + viewTag);
        }
        // bindings has an entry here, because add fills it for every id it puts in tagRequired.
        return bindings.get(layoutId).apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view is used; a null or empty array gives null, the same as an unknown
        // layout.
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both end as 0, which is not a valid resource id.
        Integer id = tag == null ? null : idsByLayout.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name here, "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call returns a new list of fresh mapper instances, with the base adapters mapper
        // first and then the library and SDK modules.
        List<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valtaza.nettool.lib.DataBinderMapperImpl());
        result.add(new com.valtaza.weather.lib.DataBinderMapperImpl());
        result.add(new com.valtaza.common.res.DataBinderMapperImpl());
        result.add(new stark.common.api.DataBinderMapperImpl());
        result.add(new stark.common.basic.DataBinderMapperImpl());
        return result;
    }
}
