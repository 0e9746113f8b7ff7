package app.repository;

/**
 * Common base of the write-side data providers (NetworkRepository, BaseApiRequest); each
 * subclass declares the calls it supports.
 */
public abstract class BaseDataProvider {
}
