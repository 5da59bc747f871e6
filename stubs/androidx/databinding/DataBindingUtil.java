// Stand-in for AndroidX data binding (not served): binds the layout's <Name>Binding class.
package androidx.databinding;

import android.app.Activity;
import android.view.View;

public class DataBindingUtil {
    public static <T> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        String name = "";
        for (String part : activity.getResources().getResourceEntryName(layoutId).split("_")) {
            name += Character.toUpperCase(part.charAt(0)) + part.substring(1);
        }
        try {
            // Finds the binding class by name through reflection, unlike the library's generated
            // mapper.
            return (T) Class.forName(activity.getPackageName() + ".databinding." + name + "Binding").getConstructor(View.class).newInstance(activity.findViewById(android.R.id.content));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
