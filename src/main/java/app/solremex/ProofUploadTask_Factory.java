/*
 * Provider-backed factory for ProofUploadTask. Each get call reads the ApiCall and DateAdapter
 * providers and builds a new task through newInstance. create only wraps the providers, and
 * newInstance takes the dependencies directly.
 */
package app.solremex;

import app.json.DateAdapter;

import data.ApiCall;

import di.factory.Factory;

import javax.inject.Provider;

public final class ProofUploadTask_Factory implements Factory<ProofUploadTask> {
  public final Provider<ApiCall> repositoryProvider;

  public final Provider<DateAdapter> dateFormatterProvider;

  public ProofUploadTask_Factory(Provider<ApiCall> repositoryProvider,
      Provider<DateAdapter> dateFormatterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public ProofUploadTask get() {
    // Every call returns a new task, even when the providers hand out shared dependencies.
    return newInstance(repositoryProvider.get(), dateFormatterProvider.get());
  }

  public static ProofUploadTask_Factory create(Provider<ApiCall> repositoryProvider,
      Provider<DateAdapter> dateFormatterProvider) {
    return new ProofUploadTask_Factory(repositoryProvider, dateFormatterProvider);
  }

  public static ProofUploadTask newInstance(ApiCall repository, DateAdapter dateFormatter) {
    return new ProofUploadTask(repository, dateFormatter);
  }
}
