/*
 * Declares a single-method contract that maps one list of ChooseFileInfo entries to another.
 */
package com.galtaza.choosefile;

import java.util.List;

/**
 * 文件过滤器：对文件进行过滤
 *
 */
public interface IFileTypeFilter
{

    /**
     * Takes the parameter list and returns a resulting list of the same element type.
     */
    List<ChooseFileInfo> doFilter(List<ChooseFileInfo> file);

}
