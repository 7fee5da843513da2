// Plain stand-in of the engine's FillResolutionPolicy: with no real surface there is nothing to size.
package org.anddev.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy implements IResolutionPolicy {
}
