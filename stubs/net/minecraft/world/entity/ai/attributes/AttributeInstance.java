// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;

public class AttributeInstance {
	private final double base;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

	public AttributeInstance(double base) {
		this.base = base;
	}

	public void m_22120_(UUID id) {
		modifiers.remove(id);
	}

	/** A modifier whose UUID is already applied is refused. */
	public void m_22125_(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.id(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	/** Base plus the additions, plus each MULTIPLY_BASE share of that sum. */
	public double m_22135_() {
		double sum = base + total(Operation.ADDITION);
		return sum + sum * total(Operation.MULTIPLY_BASE);
	}

	private double total(Operation operation) {
		return modifiers.values().stream().filter(m -> m.operation() == operation).mapToDouble(AttributeModifier::amount).sum();
	}
}
