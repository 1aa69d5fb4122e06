/*
 * Event holding a list of UserReview behind a getter; the reference is stored and returned exactly
 * as given, including null.
 */
package com.brasazo.mobileearnings.event;

import com.brasazo.mobileearnings.api.userReviewApi.model.UserReview;

import java.util.List;

public class ReviewListUpdatedEvent {
    private final List<UserReview> userReviews;

    public ReviewListUpdatedEvent(List<UserReview> userReviews) {
        this.userReviews = userReviews;
    }

    public List<UserReview> getUserReviews() {
        return userReviews;
    }
}
