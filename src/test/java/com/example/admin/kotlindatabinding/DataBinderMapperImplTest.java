package com.example.admin.kotlindatabinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout the mapper names must inflate through DataBindingUtil into the BindingImpl the
 * mapper names for it, with every view and included binding of its Binding class in place.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

  @Test
  public void everyMapperLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
    Map<String, Integer> layouts = mapperLayouts();
    assertEquals(352, layouts.size());
    LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
    ArrayList<String> failures = new ArrayList<>();
    for (Map.Entry<String, Integer> e : layouts.entrySet()) {
      String name = e.getKey();
      try {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getValue(), null, false);
        String expected = bindingImplName(name);
        if (binding == null || !binding.getClass().getSimpleName().equals(expected)) {
          failures.add(name + ": got " + (binding == null ? "null" : binding.getClass().getSimpleName())
              + ", expected " + expected);
          continue;
        }
        for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
          int mod = f.getModifiers();
          if (!Modifier.isPublic(mod) || !Modifier.isFinal(mod) || Modifier.isStatic(mod)) {
            continue;
          }
          Object value = f.get(binding);
          if (value == null
              || (value instanceof ViewDataBinding && ((ViewDataBinding) value).getRoot() == null)) {
            failures.add(name + ": " + f.getName() + " missing");
          } else if (!(value instanceof View) && !(value instanceof ViewDataBinding)) {
            failures.add(name + ": " + f.getName() + " is " + value.getClass().getName());
          }
        }
      } catch (Throwable t) {
        failures.add(name + ": " + t);
      }
    }
    assertTrue(failures.size() + " of " + layouts.size() + " layouts disagree with their bindings:\n"
        + String.join("\n", failures), failures.isEmpty());
  }

  /** The mapper's own tag table: layout name to R.layout id, for each layout it names. */
  @SuppressWarnings("unchecked")
  private static Map<String, Integer> mapperLayouts() throws Exception {
    Class<?> lookup;
    try {
      lookup = Class.forName("com.example.admin.kotlindatabinding.DataBinderMapperImpl$InnerLayoutIdLookup");
    } catch (ClassNotFoundException e) {
      throw new AssertionError("DataBinderMapperImpl is not in the build: it compiles once every"
          + " layout it names and every BindingImpl it names compile", e);
    }
    Field keys = lookup.getDeclaredField("sKeys");
    keys.setAccessible(true);
    TreeMap<String, Integer> out = new TreeMap<>();
    for (Map.Entry<String, Integer> e : ((Map<String, Integer>) keys.get(null)).entrySet()) {
      String tag = e.getKey();
      out.put(tag.substring("layout/".length(), tag.length() - "_0".length()), e.getValue());
    }
    return out;
  }

  private static String bindingImplName(String layout) {
    StringBuilder sb = new StringBuilder();
    for (String part : layout.split("_")) {
      if (!part.isEmpty()) {
        sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
    }
    return sb.append("BindingImpl").toString();
  }
}
