/*
 * Empty Serializable base type that the other model classes extend.
 */
package model;

import java.io.Serializable;

public class Model implements Serializable {}
