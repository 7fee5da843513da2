// Plain stand-in of the engine's IResolutionPolicy: with no real surface there is nothing to size.
package org.anddev.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
