/*
 * Builds the home screen: sets the title, loads an ad banner into the layout, and fills a
 * RecyclerView with one randomly chosen quote and its author. onCreateView must run buildItems
 * before setupAdapter, because the adapter is built from the items list that buildItems creates.
 * It also reports a screen view through MainActivity.getInstance(), so that activity instance must
 * already exist.
 */
package io.maker.makerio;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import io.maker.makerio.b.AdBannerLoader;
import io.maker.makerio.ui.quotes.Quote;
import io.maker.makerio.ui.quotes.QuoteAdapter;
import io.maker.makerio.ui.quotes.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class HomeFragment extends Fragment implements View.OnClickListener
{

    /**
     * Class identifier
     */
    private static String tag = HomeFragment.class.getSimpleName();

    /**
     * Navigate using Fragments
     */
    FragmentNavigator navigator;
    private RecyclerView recyclerView;
    private List items;


    private void setupAdapter()
    {
        QuoteAdapter adapter = new QuoteAdapter(this.items);
        this.recyclerView.setAdapter(adapter);
    }

    private void buildItems()
    {
        // References
        String author, quote;
        // Quote.QUOTES is read as a map whose keys serve as authors and whose values serve as
        // quote texts; an empty map makes nextInt(0) throw IllegalArgumentException.
        ArrayList values = new ArrayList(Quote.QUOTES.values());

        // Get a random index within the size of quotes
        int index = new Random().nextInt(values.size());

        // Get quote from the random index
        quote = (String) values.get(index);
        author = "";

        // Iterate through each quote comparing its value against random quote
        for (Object entry : Quote.QUOTES.entrySet())
        {
            author = ((String) ((Map.Entry) entry).getValue()).equals(quote) ? (String) ((Map.Entry) entry).getKey() : author;
        }
        this.items = new ArrayList();
        // The quote is wrapped in double quotes before display; for example, text Be curious
        // becomes "Be curious".
        String quotedText = "\"" + quote + "\"";
        this.items.add(new Quote(quotedText, author));
    }

    @SuppressWarnings("ConstantConditions")
    private void prepareLayout(ViewGroup parent)
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState)
    {
        // Set title
        ((MainActivity) getActivity()).setActionBarTitle("Home");

        // References
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_main, null);
        navigator = new FragmentNavigator(getActivity());

        // Setup layout, listening
        prepareLayout(root);

        // Setup adview banner
        AdView adView = (AdView) root.findViewById(R.id.adView);
        AdBannerLoader.loadAd(adView);

        // Setup RecyclerView
        this.recyclerView = ((RecyclerView) root.findViewById(R.id.rv));
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(layoutManager);

        this.recyclerView.setHasFixedSize(true);
        buildItems();
        setupAdapter();

        // Track screenview
        MainActivity.getInstance().sendScreenView(tag);

        return root;
    }

    @Override
    public void onClick(View v)
    {
        v.getId();
    }
}
