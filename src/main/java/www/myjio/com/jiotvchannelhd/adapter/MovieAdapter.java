/*
 * Shows each movie's name over its year, both strings from the model; taps do nothing.
 */
package www.myjio.com.jiotvchannelhd.adapter;

import java.util.List;

import www.myjio.com.jiotvchannelhd.model.MovieModel;

/** Movies: name, then year. */
public class MovieAdapter extends TextRowAdapter<MovieModel> {
    public MovieAdapter(List<MovieModel> list) {
        super(list);
    }

    @Override
    String title(MovieModel movie) {
        return movie.getName();
    }

    @Override
    String subtitle(MovieModel movie) {
        return movie.getYear();
    }
}
