/*
 * Fragment showing news updates in a two-column grid, loaded through HomeFragPresenter for
 * category "Home" and country "MY". onActivityCreated creates the presenter and the backing list,
 * starts the first request, and then builds the adapter over that same list. Each successful
 * response is appended to the list and the adapter is notified. Pull-to-refresh empties the list
 * before it requests again. Every error handler inherited from BaseFragment is overridden to log
 * and retry the same request.
 */
package com.belrotia.malaysiaLiveTv.ui.home.homeFrags.homeFrag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrotia.malaysiaLiveTv.R;
import com.belrotia.malaysiaLiveTv.adapters.recyclerview.HomeListAdapter;
import com.belrotia.malaysiaLiveTv.baseactivities.BaseFragment;
import com.belrotia.malaysiaLiveTv.models.news.NewsUpdateResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

public class HomeFragment extends BaseFragment implements HomeFragMvpView {

    @BindView(R.id.homeRecycler)
    RecyclerView homeRecycler;

    /**
     * Five fixed labels passed to HomeListAdapter together with the news list. Nothing in this
     * class changes them.
     */
    private ArrayList<String> mList = new ArrayList<>(Arrays.asList(
            "Load a Line", "Production Confirmation",
            "Order Management", "Quality Process", "VCM Process"));

    /**
     * Shared by reference with homeListAdapter, so adding to or clearing this list followed by
     * notifyDataSetChanged is what updates the grid.
     */
    private ArrayList<NewsUpdateResponse> newsUpdateResponses;

    private HomeFragPresenter homeFragPresenter;

    private HomeListAdapter homeListAdapter;

    private String TAG = this.getClass().getSimpleName();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        initErrorViews(view.findViewById(R.id.error_views_layout));

        // The listener uses newsUpdateResponses and homeListAdapter, which are assigned only in
        // onActivityCreated, so it depends on that method having run before the first refresh.
        final SwipeRefreshLayout pullToRefresh = view.findViewById(R.id.swiperefresh);
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first prevents duplicates, because onSuccess appends rather than
                // replaces. An initial list of 10 items plus a refreshed 10 would otherwise show
                // 20.
                newsUpdateResponses.clear();
                homeListAdapter.notifyDataSetChanged();
                hitListApi();
                // The spinner is hidden right away, not when the response arrives, so the grid can
                // be empty while the request is still running.
                pullToRefresh.setRefreshing(false);
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        homeFragPresenter = new HomeFragPresenter(this, getActivity());

        newsUpdateResponses = new ArrayList<>();

        // The request starts before init creates the adapter. This works because the result is
        // posted to the main thread and runs only after this method has returned, when
        // homeListAdapter is already set.
        hitListApi();

        init();
    }

    private void init() {
        // Two columns in vertical orientation, so items fill row by row: items 0 and 1 make the
        // first row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        homeRecycler.setLayoutManager(gridLayoutManager);
        homeListAdapter = new HomeListAdapter(getActivity(), mList, newsUpdateResponses);
        homeRecycler.setAdapter(homeListAdapter);
    }

    @Override
    protected void handleNoInternet() {
        super.handleNoInternet();
        showDebugLog(TAG, "handleNoInternet");
        hitListApi();
    }

    @Override
    protected void handleSlowInternet() {
        super.handleSlowInternet();
        showDebugLog(TAG, "handleSlowInternet");
        hitListApi();
    }

    @Override
    protected void handleServerError() {
        super.handleServerError();
        showDebugLog(TAG, "handleServerError");
        hitListApi();
    }

    @Override
    protected void handleNoDataFound() {
        super.handleNoDataFound();
        showDebugLog(TAG, "handleNoDataFound");
        hitListApi();
    }

    @Override
    protected void handleNoLocationFound() {
        super.handleNoLocationFound();
        showDebugLog(TAG, "handleNoLocationFound");
        hitListApi();
    }

    /**
     * The request is skipped entirely when checkBeforeApiHit returns false, and in that case
     * neither onSuccess nor onFailure is called.
     */
    private void hitListApi() {
        if (checkBeforeApiHit()) {
            homeFragPresenter.hitNewsUpdateList("Home", "MY");
        }
    }

    @Override
    public void onSuccess(Response<List<NewsUpdateResponse>> newsUpdateResponseResponse) {
        // Only a code accepted by isResponseOK adds data. Other codes return silently, leaving the
        // list as it was, which is empty after a refresh.
        if (isResponseOK(newsUpdateResponseResponse.code())) {
            newsUpdateResponses.addAll(newsUpdateResponseResponse.body());
            homeListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // The Throwable is passed to BaseFragment's handleFailure as an Exception, and that method
        // decides which error view and retry handler apply.
        handleFailure((Exception) t);
    }
}
