/*
 * Holds the app object, a config object and two further providers, all set once in the
 * constructor. AppComponentProvider and SessionComponentProvider read single fields from it by
 * provider id.
 */
package perf.di;

import s2.g_2;

import x8.i_2;

import y6.d_2;

import b8.b_2;

/**
 * Holds the dependencies handed out by the component providers.
 */
public class PerfDependencies {
  public final c8.d_2 config;

  public final d_2 app;

  public final b_2<i_2> sessionProvider;

  public final b_2<g_2> performanceProvider;

  public PerfDependencies(d_2 app,
      c8.d_2 config,
      b_2<i_2> sessionProvider,
      b_2<g_2> performanceProvider) {
    this.app = app;
    this.config = config;
    this.sessionProvider = sessionProvider;
    this.performanceProvider = performanceProvider;
  }
}
