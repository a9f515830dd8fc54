/*
 * Click listener whose target and argument types depend on kind: kind 0 expects an ActivitySearch
 * and a query String and starts a search, and kind 1 expects a QuranAdapter and a MetaData.Mark
 * and forwards them with the clicked view. Any other kind does nothing.
 */
package unnamed;

import android.view.View;

import com.prirovio.alquran.ActivitySearch;
import com.prirovio.alquran.FragmentAlQuran;
import com.prirovio.alquran.data.MetaData;

public final class MultiClickListener implements View.OnClickListener
{

    public final int kind;
    public final Object target;
    public final Object argument;
    
    
    public MultiClickListener(int kind, Object target, Object argument)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view)
    {
        switch(kind)
        {
            case 0:
                ActivitySearch activity = (ActivitySearch) target;
                String query = (String) argument;
                activity.startSearch(query);
                break;
            case 1:
                FragmentAlQuran.QuranAdapter.onMarkClick((FragmentAlQuran.QuranAdapter) target, (MetaData.Mark) argument, view); break;
        }
    }
}
