// Stand-in for the client's queries: filters what the stand-in game holds.
package com.runemate.game.api.hybrid.queries;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.runemate.game.api.hybrid.entities.Entity;
import com.runemate.game.api.hybrid.location.Area;

/**
 * Snapshots the list when built and filters it at once; the client's queries search the game only
 * when results() runs.
 */
public class EntityQueryBuilder<T extends Entity> {
	private final List<T> found;

	public EntityQueryBuilder(List<T> all) {
		found = new ArrayList<>(all);
	}

	protected EntityQueryBuilder<T> filter(Predicate<T> keep) {
		found.removeIf(keep.negate());
		return this;
	}

	public EntityQueryBuilder<T> names(String... names) {
		return filter(t -> Arrays.asList(names).contains(t.name));
	}

	public EntityQueryBuilder<T> names(Pattern... names) {
		return filter(t -> Stream.of(names).anyMatch(p -> p.matcher(t.name).find()));
	}

	public EntityQueryBuilder<T> within(Area area) {
		return filter(t -> area.contains(t.position));
	}

	public EntityQueryBuilder<T> actions(String... actions) {
		return filter(t -> !Collections.disjoint(t.actions, Arrays.asList(actions)));
	}

	public Results<T> results() {
		return new Results<>(found);
	}

	public static class Results<T> extends ArrayList<T> {
		Results(List<T> found) {
			super(found);
		}

		public T first() {
			return isEmpty() ? null : get(0);
		}

		public List<T> asList() {
			return this;
		}
	}
}
