// Stand-in for the query over the interface components that the stand-in game shows.
package com.runemate.game.api.hybrid.queries;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

import com.runemate.game.api.hybrid.local.hud.interfaces.InterfaceComponent;

public class InterfaceComponentQueryBuilder extends EntityQueryBuilder<InterfaceComponent> {
	public static final List<InterfaceComponent> shown = new ArrayList<>();

	public InterfaceComponentQueryBuilder() {
		super(shown);
	}

	public InterfaceComponentQueryBuilder types(InterfaceComponent.Type... types) {
		filter(c -> Arrays.asList(types).contains(c.type));
		return this;
	}

	public InterfaceComponentQueryBuilder heights(int... heights) {
		filter(c -> IntStream.of(heights).anyMatch(h -> h == c.height));
		return this;
	}

	public InterfaceComponentQueryBuilder widths(int... widths) {
		filter(c -> IntStream.of(widths).anyMatch(w -> w == c.width));
		return this;
	}
}
