/*
 * Downloads the news list from the backend and adds the items not yet stored locally to the NewsV2
 * store. doInBackground builds the shared client on first use and returns the server items, or
 * null on IOException. onPostExecute, on the main thread, converts the new items, saves them in
 * one batch and then posts an event with no data, so listeners reread the store.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.newsApi.NewsApi;
import com.brasazo.mobileearnings.api.newsApi.model.CollectionResponseNews;
import com.brasazo.mobileearnings.api.newsApi.model.News;
import com.brasazo.mobileearnings.dao.NewsV2Manager;
import com.brasazo.mobileearnings.event.NewsListReceivedEvent;
import com.brasazo.mobileearnings.model.NewsV2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GetNewsAsyncTask extends AsyncTask<Void, Void, List<News>> {

    /**
     * Shared by all instances of this task; built once by the first task to run.
     */
    private static NewsApi newsApi = null;

    @Override
    protected List<News> doInBackground(Void... voids) {
        try {
            if (newsApi == null) {  // Only do this once
                NewsApi.Builder builder = new NewsApi.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                        .setRootUrl("https://backend.example/_ah/api/").setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                            @Override
                            public void initialize(AbstractGoogleClientRequest<?> request)
                                    throws IOException {
                                request.setDisableGZipContent(true);
                            }
                        });

                newsApi = builder.build();
            }


            CollectionResponseNews newsList = newsApi.list().execute();
            return newsList.getItems();
        } catch (IOException e) {
            // A null result makes onPostExecute skip storing, but the event is still posted.
            return null;
        }

    }

    @Override
    protected void onPostExecute(List<News> result) {
        if (result != null) {
            List<NewsV2> newsList = new ArrayList<>();
            for (News news : result) {
                // Items are matched by newsId, and a stored item is left as it is, so later server
                // changes to its title or text are not copied. For example, if the server returns
                // ids 1, 2 and 3 and only 2 is stored, 1 and 3 are saved.
                NewsV2 storedNews = NewsV2Manager.getInstance().getNewsById(news.getNewsId());
                if (storedNews == null) {
                    storedNews = new NewsV2();
                    storedNews.newsId = news.getNewsId();
                    storedNews.title = news.getTitle();
                    storedNews.description = news.getDescription();
                    storedNews.dateCreate = news.getDateCreate();
                    storedNews.type = news.getType();
                    storedNews.image = news.getImage();
                    newsList.add(storedNews);
                }
            }
            // Skips the save call when every item was already stored or the server sent none.
            if (!newsList.isEmpty()) {
                NewsV2Manager.getInstance().saveNews(newsList);
            }
        }

        // Carries no data and is posted after a failed request too, so subscribers read whatever
        // the store holds.
        EventBus.getDefault().post(new NewsListReceivedEvent());
    }
}
