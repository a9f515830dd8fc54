/*
 * Static one-call forwarders to platform APIs, each taking the receiver object as its first
 * argument and fixing some arguments itself. They cover the status-bar contrast flag, saving
 * styleable attribute data for the layout inspector, registering inspectable tint and auto-size
 * properties, the accessibility timeout and binding a service on an executor. No state is held, so
 * the methods can be called in any order.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.function.IntFunction;

/** Static wrappers around platform API calls. */
public final class ApiCompatHelper {

  /**
   * Stops the system from adding a contrast scrim behind a transparent status bar.
   */
  public static void disableStatusBarContrast(Window window) {
    window.setStatusBarContrastEnforced(false);
  }

  /**
   * The given value goes into the defStyleRes slot, with defStyleAttr fixed at 0.
   */
  public static void saveStyleableAttributesStart(
      CoordinatorLayout coordinatorLayout,
      Context context,
      int[] attrs,
      AttributeSet attrSet,
      TypedArray a,
      int defStyleRes) {
    coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attrSet, a, 0, defStyleRes);
  }

  /**
   * This is the mirror of saveStyleableAttributesStart: the value goes into the defStyleAttr slot,
   * with defStyleRes fixed at 0.
   */
  public static void saveStyleableAttributesAt(
      CoordinatorLayout coordinatorLayout,
      Context context,
      int[] attrs,
      AttributeSet attrSet,
      TypedArray a,
      int defStyleAttr) {
    coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attrSet, a, defStyleAttr, 0);
  }

  /**
   * Each map method registers one named property with the inspector's PropertyMapper and returns
   * the integer id the mapper assigns. The caller later writes values under that id through a
   * PropertyReader, so the name and the value type (object, int, or int enum) must agree with what
   * is written.
   */
  public static int mapTint(PropertyMapper propertyMapper, int attributeId) {
    return propertyMapper.mapObject("tint", attributeId);
  }

  public static int mapTintMode(PropertyMapper propertyMapper, int attributeId) {
    return propertyMapper.mapObject("tintMode", attributeId);
  }

  public static int mapButtonTint(PropertyMapper propertyMapper, int attributeId) {
    return propertyMapper.mapObject("buttonTint", attributeId);
  }

  public static int mapButtonTintMode(PropertyMapper propertyMapper, int attributeId) {
    return propertyMapper.mapObject("buttonTintMode", attributeId);
  }

  public static int mapCheckMarkTint(PropertyMapper propertyMapper, int attributeId) {
    return propertyMapper.mapObject("checkMarkTint", attributeId);
  }

  public static int mapCheckMarkTintMode(PropertyMapper propertyMapper, int attributeId) {
    return propertyMapper.mapObject("checkMarkTintMode", attributeId);
  }

  public static int mapBackgroundTint(PropertyMapper propertyMapper, int attributeId) {
    return propertyMapper.mapObject("backgroundTint", attributeId);
  }

  public static int mapAutoSizeStepGranularity(PropertyMapper propertyMapper, int attributeId) {
    return propertyMapper.mapInt("autoSizeStepGranularity", attributeId);
  }

  public static int mapAutoSizeMinTextSize(PropertyMapper propertyMapper, int attributeId) {
    return propertyMapper.mapInt("autoSizeMinTextSize", attributeId);
  }

  public static int mapAutoSizeMaxTextSize(PropertyMapper propertyMapper, int attributeId) {
    return propertyMapper.mapInt("autoSizeMaxTextSize", attributeId);
  }

  /**
   * The function turns each stored int into its display name for the inspector.
   */
  public static int mapAutoSizeTextType(
      PropertyMapper propertyMapper,
      int attributeId,
      IntFunction<String> getNameMappingFunction) {
    return propertyMapper.mapIntEnum("autoSizeTextType", attributeId, getNameMappingFunction);
  }

  public static int getRecommendedTimeout(AccessibilityManager accessibilityManager) {
    // Passes 10000 ms as the original timeout along with content flags 6. The result stays 10000
    // unless the user's accessibility settings call for a longer timeout.
    return accessibilityManager.getRecommendedTimeoutMillis(10000, 6);
  }

  public static boolean bindServiceWithExecutor(
      Context context,
      Intent service,
      ServiceConnection conn,
      int flags,
      Executor mainExecutor) {
    // The helper's parameter order differs from the platform overload, which takes flags, then
    // executor, then connection. Connection callbacks run on the given executor.
    return context.bindService(service, flags, mainExecutor, conn);
  }

  public static boolean bindServiceOnExecutor(
      Context context, Intent service, ExecutorService executor, ServiceConnection conn) {
    // The flags are fixed to BIND_AUTO_CREATE, so the service is created if it is not already
    // running.
    return context.bindService(service, Context.BIND_AUTO_CREATE, executor, conn);
  }
}
